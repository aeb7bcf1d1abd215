package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetLockSuccess" RPC.
 */
public interface HopiFunc_SetLockSuccess
{
	/**
	 * The server takes ActionIDs_length as the count of entries in ActionIDs, and writes its
	 * outcome into finalResult.
	 */
	void SetLockSuccess( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s ActionIDs, long ActionIDs_length, StringScalar finalResult ) throws HopiException;
			
}
