/*
 * Groups the values for SetTaskComment as public fields: a taskID, a plain String comment, a
 * StringScalar errorstring and an intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskComment implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public String comment;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetTaskComment()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// comment starts empty rather than null.
		comment = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
