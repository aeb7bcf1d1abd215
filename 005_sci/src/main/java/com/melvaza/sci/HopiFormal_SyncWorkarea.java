/*
 * Groups the values for SyncWorkarea as public fields: server, archive and workarea as
 * sci_objid_s, an int unlock, a sci_newcheckpointinfo_s chkpinfo and an intScalar result from
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SyncWorkarea implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public sci_objid_s workarea;
	public int unlock;
	public sci_newcheckpointinfo_s chkpinfo;
	intScalar hopi_return_value_;

	/**
	 * unlock starts at zero; chkpinfo starts as a new empty instance rather than null.
	 */
	HopiFormal_SyncWorkarea()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		workarea = new sci_objid_s();
		chkpinfo = new sci_newcheckpointinfo_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
