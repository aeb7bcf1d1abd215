package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 The HopiFunc API function callback for the HOPI "SetTaskComment" RPC.
 */
public interface HopiFunc_SetTaskComment
{
	/**
	 * The server writes its outcome into finalResult. SetTaskCommentEnhanced is the form that
	 * carries an explicit encoding.
	 */
	void SetTaskComment( sci_hopi_s sci_hopi, sci_session_s sci_session, int id, String comment, StringScalar finalResult ) throws HopiException;
			
}
