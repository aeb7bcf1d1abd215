package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "TakeSharedTask" RPC.
 */
public interface HopiFunc_TakeSharedTask
{
	/**
	 * The server hands the shared task id to userName, and writes its outcome into finalResult.
	 */
	void TakeSharedTask( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String userName, StringScalar finalResult ) throws HopiException;
			
}
