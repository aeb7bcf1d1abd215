/*
 * Groups the values for SetTimeout as public fields: taskID, an int isRelative, a long timeout,
 * successors as sci_int4buff_s with a long count, errorstring and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetTimeout implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public int taskID;
	public int isRelative;
	public long timeout;
	public sci_int4buff_s successors;
	public long count;
	public StringScalar errorstring;
	intScalar hopi_return_value_;

	/**
	 * Only object fields are set; isRelative, timeout and count start at zero.
	 */
	HopiFormal_SetTimeout()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		successors = new sci_int4buff_s();
		errorstring = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
