/*
 * Groups the values for SetTaskName as public fields: a taskID, a String name, a StringScalar
 * errorstring and an intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskName implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public String name;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetTaskName()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// name starts empty rather than null.
		name = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
