package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "ValidateSessionUserAndRole" RPC.
 */
public interface HopiFunc_ValidateSessionUserAndRole
{
	/**
	 * The session argument is an int id, kept apart from the sci_session object passed before it.
	 */
	void ValidateSessionUserAndRole( sci_hopi_s sci_hopi, sci_session_s sci_session, int session, sci_user_id_s user ) throws HopiException;
			
}
