package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskInActivation" RPC.
 */
public interface HopiFunc_SetTaskInActivation
{
	/**
	 * The server takes inActionIDs_length as the count of IDs in inActionIDs, and writes its
	 * outcome into finalResult.
	 */
	void SetTaskInActivation( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s inActionIDs, long inActionIDs_length, StringScalar finalResult ) throws HopiException;
			
}
