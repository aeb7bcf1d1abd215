/*
 * Groups the values for SetPrivate as public fields: an sci_vpath_s object and an int isprivate,
 * with an intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetPrivate implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_vpath_s object;
	public int isprivate;
	intScalar hopi_return_value_;

	/**
	 * isprivate is not set here, so it starts at zero.
	 */
	HopiFormal_SetPrivate()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		object = new sci_vpath_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
