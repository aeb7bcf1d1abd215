/*
 * Groups the values for SetFSEAttributes as public fields; besides the intScalar result from
 * getReturnValObj it has a second object, job_objid_out, allocated up front like the other object
 * fields.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetFSEAttributes implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public int attr_cmd;
	public sci_setfseattr_s infop;
	public sci_objid_s fse;
	public boolean recursive;
	public sci_objid_s job_objid_out;
	intScalar hopi_return_value_;

	/**
	 * recursive starts false and attr_cmd at zero, since the constructor sets only the object
	 * fields.
	 */
	HopiFormal_SetFSEAttributes()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		infop = new sci_setfseattr_s();
		fse = new sci_objid_s();
		job_objid_out = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
