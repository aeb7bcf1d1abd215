/*
 * Groups the values for SetTimeoutPeriod as public fields: taskID, int isRelative, long timeout, a
 * StringScalar errorstring and an intScalar result, without the successors buffer of
 * HopiFormal_SetTimeout.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTimeoutPeriod implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public int isRelative;
	public long timeout;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	/**
	 * isRelative and timeout start at zero.
	 */
	HopiFormal_SetTimeoutPeriod()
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
