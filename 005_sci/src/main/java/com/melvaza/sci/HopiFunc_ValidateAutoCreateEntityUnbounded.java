package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "ValidateAutoCreateEntityUnbounded" RPC.
 */
public interface HopiFunc_ValidateAutoCreateEntityUnbounded
{
	/**
	 * This form takes entity as sci_entity_string_s rather than a plain String.
	 */
	void ValidateAutoCreateEntityUnbounded( sci_hopi_s sci_hopi, sci_session_s sci_session, sci_entity_string_s entity ) throws HopiException;
			
}
