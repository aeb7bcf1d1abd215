package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskOwnerAndArea" RPC.
 */
public interface HopiFunc_SetTaskOwnerAndArea
{
	/**
	 * The server changes both owner and area in one call, and writes its outcome into finalResult.
	 */
	void SetTaskOwnerAndArea( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String pszOwner, String pszArea, StringScalar finalResult ) throws HopiException;
			
}
