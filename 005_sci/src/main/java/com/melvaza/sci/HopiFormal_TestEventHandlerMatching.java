/*
 * Groups the values for TestEventHandlerMatching as public fields: server, archive, areaid and
 * fseid as sci_objid_s, an int handlertype, three StringScalar fields areaexpression,
 * fseexpression and actions, and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_TestEventHandlerMatching implements HopiFormal
{
	public sci_hopi_s context;
	public sci_session_s session;
	public sci_objid_s server;
	public sci_objid_s archive;
	public int handlertype;
	public sci_objid_s areaid;
	public sci_objid_s fseid;
	public StringScalar areaexpression;
	public StringScalar fseexpression;
	public StringScalar actions;
	intScalar hopi_return_value_;

	/**
	 * All three StringScalar fields start empty and handlertype at zero, so a holder fresh from
	 * the constructor has no null field.
	 */
	HopiFormal_TestEventHandlerMatching()
	{
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		areaid = new sci_objid_s();
		fseid = new sci_objid_s();
		areaexpression = new StringScalar("");
		fseexpression = new StringScalar("");
		actions = new StringScalar("");
		hopi_return_value_ = new intScalar();
	}

	public Object getReturnValObj ()
	{
		return hopi_return_value_ ;
	}
}
