/*
 * Groups the values for SetAreaAttributes as public fields, with a separate intScalar holding the
 * result that getReturnValObj hands out as a plain Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetAreaAttributes implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public int attr_cmd;
	public sci_setareaattr_s infop;
	public sci_objid_s area;
	intScalar hopi_return_value_;

	/**
	 * Every object field gets a fresh empty instance, so none starts null; attr_cmd starts at
	 * zero.
	 */
	HopiFormal_SetAreaAttributes()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		infop = new sci_setareaattr_s();
		area = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
