package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "UnTakeSharedTask" RPC.
 */
public interface HopiFunc_UnTakeSharedTask
{
	/**
	 * This undoes TakeSharedTask for task id, and the server writes its outcome into finalResult.
	 */
	void UnTakeSharedTask( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, StringScalar finalResult ) throws HopiException;
			
}
