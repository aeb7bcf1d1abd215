package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetWorkFlowDescription" RPC.
 */
public interface HopiFunc_SetWorkFlowDescription
{
	/**
	 * The server replaces the description of workflow id with pszDescription, and writes its
	 * outcome into finalResult.
	 */
	void SetWorkFlowDescription( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String pszDescription, StringScalar finalResult ) throws HopiException;
			
}
