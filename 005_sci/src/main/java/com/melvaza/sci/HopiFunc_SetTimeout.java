package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTimeout" RPC.
 */
public interface HopiFunc_SetTimeout
{
	/**
	 * The server takes tasks_length as the count of entries in tasks, and action is passed as a
	 * long.
	 */
	void SetTimeout( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, int timeout, long action, sci_int4buff_s tasks, long tasks_length, StringScalar finalResult ) throws HopiException;
			
}
