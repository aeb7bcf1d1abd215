package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetAreaAttributes" RPC.
 */
public interface HopiFunc_SetAreaAttributes
{
	/**
	 * The server reads the changes from attributes, selected by the flags bits, and fills in
	 * newObject on return.
	 */
	void SetAreaAttributes( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s locator, int flags, sci_setareaattr_s attributes, sci_objid_s newObject ) throws HopiException;
			
}
