package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTimeoutPeriod" RPC.
 */
public interface HopiFunc_SetTimeoutPeriod
{
	/**
	 * This is SetTimeout without a task list, so only timeout and action are sent.
	 */
	void SetTimeoutPeriod( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, int timeout, long action, StringScalar finalResult ) throws HopiException;
			
}
