package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskResets" RPC.
 */
public interface HopiFunc_SetTaskResets
{
	/**
	 * The server takes inResetIDs_length as the count of IDs in inResetIDs, and writes its outcome
	 * into finalResult.
	 */
	void SetTaskResets( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s inResetIDs, long inResetIDs_length, StringScalar finalResult ) throws HopiException;
			
}
