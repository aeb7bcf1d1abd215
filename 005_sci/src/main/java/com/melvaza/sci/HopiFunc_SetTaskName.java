package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskName" RPC.
 */
public interface HopiFunc_SetTaskName
{
	/**
	 * The server replaces the name of task id with pszName, and writes its outcome into
	 * finalResult.
	 */
	void SetTaskName( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String pszName, StringScalar finalResult ) throws HopiException;
			
}
