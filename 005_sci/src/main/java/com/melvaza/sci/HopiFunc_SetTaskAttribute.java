package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskAttribute" RPC.
 */
public interface HopiFunc_SetTaskAttribute
{
	/**
	 * The server sets the attribute called name on task id to the int value, and writes its
	 * outcome into finalResult.
	 */
	void SetTaskAttribute( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String name, int attribute, StringScalar finalResult ) throws HopiException;
			
}
