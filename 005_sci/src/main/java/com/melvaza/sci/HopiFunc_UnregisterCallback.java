package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "UnregisterCallback" RPC.
 */
public interface HopiFunc_UnregisterCallback
{
	/**
	 * callbackIntent and eventCode together name the registration that the server removes.
	 */
	void UnregisterCallback( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s callbackIntent, int eventCode ) throws HopiException;
			
}
