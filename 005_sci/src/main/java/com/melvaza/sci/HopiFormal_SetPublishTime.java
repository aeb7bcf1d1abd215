/*
 * Groups the values for SetPublishTime as public fields, identifying server, archive and edition
 * by sci_objid_s and carrying time as an int, plus an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_SetPublishTime implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public sci_objid_s edition;
	public int time;
	intScalar hopi_return_value_;

	/**
	 * time starts at zero; only the object fields are allocated.
	 */
	HopiFormal_SetPublishTime()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		edition = new sci_objid_s();
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
