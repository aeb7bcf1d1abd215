/*
 * Groups the values for SetTaskOwnerAndArea as public fields: a taskID, String user and areavpath,
 * a StringScalar errorstring and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTaskOwnerAndArea implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public String user;
	public String areavpath;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetTaskOwnerAndArea()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// user and areavpath both start empty, taskID at zero.
		user = "";
		areavpath = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
