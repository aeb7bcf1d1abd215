package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetTaskCommentEnhanced" RPC.
 */
public interface HopiFunc_SetTaskCommentEnhanced
{
	/**
	 * There is no result out-parameter here, so the server reports failure only by throwing
	 * HopiException.
	 */
	void SetTaskCommentEnhanced( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_medium_string_s comment, sci_small_string_s encoding ) throws HopiException;
			
}
