package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "TruncateEA" RPC.
 */
public interface HopiFunc_TruncateEA
{
	/**
	 * The server truncates the extended attribute named extattrName to size, an int count.
	 */
	void TruncateEA( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_objid_s authenticator, sci_objid_s area, sci_objid_s ifse, String extattrName, int size ) throws HopiException;
			
}
