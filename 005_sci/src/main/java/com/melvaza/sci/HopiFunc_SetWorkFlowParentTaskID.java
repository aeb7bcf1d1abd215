package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetWorkFlowParentTaskID" RPC.
 */
public interface HopiFunc_SetWorkFlowParentTaskID
{
	/**
	 * The server sets parentID as the parent task of workflow id, and writes its outcome into
	 * finalResult.
	 */
	void SetWorkFlowParentTaskID( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, int parentID, StringScalar finalResult ) throws HopiException;
			
}
