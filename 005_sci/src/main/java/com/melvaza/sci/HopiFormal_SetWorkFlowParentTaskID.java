/*
 * Groups the values for SetWorkFlowParentTaskID as public fields: two ints, jobID and taskID, a
 * StringScalar errorstring and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetWorkFlowParentTaskID implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int jobID;
	public int taskID;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	/**
	 * jobID and taskID are not set here, so both start at zero.
	 */
	HopiFormal_SetWorkFlowParentTaskID()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
