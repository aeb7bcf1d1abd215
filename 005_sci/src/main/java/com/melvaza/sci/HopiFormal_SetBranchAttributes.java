/*
 * Groups the values for SetBranchAttributes as public fields, with infop typed as
 * sci_newbranchinfo_s and an intScalar result returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetBranchAttributes implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public int attr_cmd;
	public sci_newbranchinfo_s infop;
	public sci_objid_s branch;
	intScalar hopi_return_value_;

	/**
	 * No object field starts null; attr_cmd is left at zero until a caller sets it.
	 */
	HopiFormal_SetBranchAttributes()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		infop = new sci_newbranchinfo_s();
		branch = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
