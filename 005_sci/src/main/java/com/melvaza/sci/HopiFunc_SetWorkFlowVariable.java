package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetWorkFlowVariable" RPC.
 */
public interface HopiFunc_SetWorkFlowVariable
{
	/**
	 * The server sets pszVariable to pszValue on workflow id, and writes its outcome into
	 * finalResult.
	 */
	void SetWorkFlowVariable( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String pszVariable, String pszValue, StringScalar finalResult ) throws HopiException;
			
}
