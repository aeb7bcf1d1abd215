/*
 * Groups the values for SetUnixPermissions as public fields: archive, fseid and jobid as
 * sci_objid_s, a long nfsmode, an int recursive and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetUnixPermissions implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s archive;
	public sci_objid_s fseid;
	public long nfsmode;
	public int recursive;
	public sci_objid_s jobid;
	intScalar hopi_return_value_;

	/**
	 * nfsmode and recursive start at zero; jobid is allocated empty along with the other
	 * identifiers.
	 */
	HopiFormal_SetUnixPermissions()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		archive = new sci_objid_s();
		fseid = new sci_objid_s();
		jobid = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
