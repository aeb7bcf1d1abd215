/*
 * Groups the values for SetWorkFlowDescription as public fields, keyed by an int workflowID rather
 * than taskID, with a String description, a StringScalar errorstring and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetWorkFlowDescription implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int workflowID;
	public String description;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	HopiFormal_SetWorkFlowDescription()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		// description starts empty rather than null.
		description = "";
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
