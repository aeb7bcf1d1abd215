package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskFileComment" RPC.
 */
public interface HopiFunc_SetTaskFileComment
{
	/**
	 * filePath selects which file of task id gets the comment, and the server writes its outcome
	 * into finalResult.
	 */
	void SetTaskFileComment( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String filePath, String comment, StringScalar finalResult ) throws HopiException;
			
}
