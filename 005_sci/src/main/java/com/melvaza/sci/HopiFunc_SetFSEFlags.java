package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetFSEFlags" RPC.
 */
public interface HopiFunc_SetFSEFlags
{
	/**
	 * This passes flags as a long, so all 32 unsigned bits reach the server without a change of
	 * sign.
	 */
	void SetFSEFlags( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s iworkarea, sci_objid_s ifse, long flags ) throws HopiException;
			
}
