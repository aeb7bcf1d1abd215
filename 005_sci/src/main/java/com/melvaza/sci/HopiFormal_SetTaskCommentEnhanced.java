/*
 * Same role as HopiFormal_SetTaskComment, but comment is an sci_medium_string_s and errorstring an
 * sci_small_string_s instead of String and StringScalar; the result is still an intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskCommentEnhanced implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public sci_medium_string_s comment;
	public sci_small_string_s errorstring;
	intScalar hopi_return_value_;

	/**
	 * Both string holders start as new empty instances.
	 */
	HopiFormal_SetTaskCommentEnhanced()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		comment = new sci_medium_string_s();
		errorstring = new sci_small_string_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
