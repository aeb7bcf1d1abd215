/*
 * Groups the values for SetPermissionsInherited as public fields: an sci_vpath_s object and an int
 * inherit, plus an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetPermissionsInherited implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_vpath_s object;
	public int inherit;
	intScalar hopi_return_value_;

	/**
	 * inherit is not set here, so it starts at zero until a caller sets it.
	 */
	HopiFormal_SetPermissionsInherited()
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
