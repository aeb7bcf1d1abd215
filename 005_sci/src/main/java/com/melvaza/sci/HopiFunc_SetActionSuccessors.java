package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetActionSuccessors" RPC.
 */
public interface HopiFunc_SetActionSuccessors
{
	/**
	 * The server takes the successor IDs from actionIDs and takes actionIDs_length as their count;
	 * the outcome text is written into finalResult.
	 */
	void SetActionSuccessors( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s actionIDs, long actionIDs_length, StringScalar finalResult ) throws HopiException;
			
}
