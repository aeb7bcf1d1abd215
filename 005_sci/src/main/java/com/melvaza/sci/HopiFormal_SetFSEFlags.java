/*
 * Groups the values for SetFSEFlags as public fields, with the flags as a long and an intScalar
 * result that getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetFSEFlags implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public sci_objid_s fse;
	public long flags;
	intScalar hopi_return_value_;

	/**
	 * flags starts at zero; the four sci object fields and the result holder are created empty
	 * here.
	 */
	HopiFormal_SetFSEFlags()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		fse = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
