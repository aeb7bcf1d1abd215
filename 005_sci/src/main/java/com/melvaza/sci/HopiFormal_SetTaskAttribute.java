/*
 * Groups the values for SetTaskAttribute as public fields: a taskID, a String key with an int
 * value, a StringScalar errorstring and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskAttribute implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public String key;
	public int value;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetTaskAttribute()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// key starts as an empty String, and value at zero.
		key = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
