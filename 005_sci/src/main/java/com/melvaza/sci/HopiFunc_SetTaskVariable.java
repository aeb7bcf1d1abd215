package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskVariable" RPC.
 */
public interface HopiFunc_SetTaskVariable
{
	/**
	 * The server sets pszVariable to pszValue on task id, and writes its outcome into finalResult.
	 */
	void SetTaskVariable( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String pszVariable, String pszValue, StringScalar finalResult ) throws HopiException;
			
}
