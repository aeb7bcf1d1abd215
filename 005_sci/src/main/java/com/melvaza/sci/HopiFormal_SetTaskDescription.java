/*
 * Groups the values for SetTaskDescription as public fields: a taskID, a String description, a
 * StringScalar errorstring and an intScalar result returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskDescription implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public String description;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetTaskDescription()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// description starts empty, so it is not null after construction unless a caller reassigns
		// it.
		description = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
