/*
 * Groups the values for SetExtAttr as public fields, naming file and dir by sci_objid_s and
 * carrying extattrp, with an intScalar result exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetExtAttr implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s archive;
	public sci_objid_s file;
	public sci_objid_s dir;
	public sci_extattr_s extattrp;
	intScalar hopi_return_value_;

	/**
	 * Each object field, the result holder included, starts as a new empty instance rather than
	 * null.
	 */
	HopiFormal_SetExtAttr()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		archive = new sci_objid_s();
		file = new sci_objid_s();
		dir = new sci_objid_s();
		extattrp = new sci_extattr_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
