package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskActivation" RPC.
 */
public interface HopiFunc_SetTaskActivation
{
	/**
	 * The server takes taskIDs_length as the count of IDs in taskIDs, and writes its outcome into
	 * finalResult.
	 */
	void SetTaskActivation( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s taskIDs, long taskIDs_length, StringScalar finalResult ) throws HopiException;
			
}
