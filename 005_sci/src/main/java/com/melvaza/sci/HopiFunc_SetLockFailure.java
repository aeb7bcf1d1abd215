package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetLockFailure" RPC.
 */
public interface HopiFunc_SetLockFailure
{
	/**
	 * The server takes lockFailures_length as the count of entries in lockFailures, and writes its
	 * outcome into finalResult.
	 */
	void SetLockFailure( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_int4buff_s lockFailures, long lockFailures_length, StringScalar finalResult ) throws HopiException;
			
}
