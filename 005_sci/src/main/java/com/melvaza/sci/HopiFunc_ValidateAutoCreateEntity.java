package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "ValidateAutoCreateEntity" RPC.
 */
public interface HopiFunc_ValidateAutoCreateEntity
{
	/**
	 * This form takes a plain String entity, and the server reports failure only by throwing.
	 */
	void ValidateAutoCreateEntity( sci_hopi_s sci_hopi, sci_session_s sci_session, String entity ) throws HopiException;
			
}
