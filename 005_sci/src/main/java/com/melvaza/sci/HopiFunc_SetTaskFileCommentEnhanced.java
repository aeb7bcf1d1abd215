package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 The HopiFunc API function callback for the HOPI "SetTaskFileCommentEnhanced" RPC.
 */
public interface HopiFunc_SetTaskFileCommentEnhanced
{
	/**
	 * This is the encoded form of SetTaskFileComment and has no finalResult, so the server reports
	 * errors only by throwing.
	 */
	void SetTaskFileCommentEnhanced( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, sci_small_string_s filePath, sci_medium_string_s comment, sci_small_string_s encoding ) throws HopiException;
			
}
