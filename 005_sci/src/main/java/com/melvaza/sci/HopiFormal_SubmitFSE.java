/*
 * Groups the values for SubmitFSE as public fields: server, archive, workarea and fse as
 * sci_objid_s, five int settings, a sci_newcheckpointinfo_s chkpinfo, a submitevent object and an
 * intScalar result from getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SubmitFSE implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public sci_objid_s workarea;
	public sci_objid_s fse;
	public int skipconflicts;
	public int skiplocked;
	public int overrideconflict;
	public int unlock;
	public int unused;
	public sci_newcheckpointinfo_s chkpinfo;
	public sci_objid_s submitevent;
	intScalar hopi_return_value_;

	/**
	 * The five int fields start at zero; every object field, submitevent included, starts as a new
	 * empty instance.
	 */
	HopiFormal_SubmitFSE()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		workarea = new sci_objid_s();
		fse = new sci_objid_s();
		chkpinfo = new sci_newcheckpointinfo_s();
		submitevent = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
