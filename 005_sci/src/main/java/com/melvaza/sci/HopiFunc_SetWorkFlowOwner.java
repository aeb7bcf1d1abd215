package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetWorkFlowOwner" RPC.
 */
public interface HopiFunc_SetWorkFlowOwner
{
	/**
	 * The parameter named action carries the value sent for the owner, and the server writes its
	 * outcome into finalResult.
	 */
	void SetWorkFlowOwner( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String action, StringScalar finalResult ) throws HopiException;
			
}
