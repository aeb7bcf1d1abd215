/*
 * Holds a HopiFormal with server, archive, srcarea, dstwa and jobid identifiers, an int
 * overwritemod and an int result holder exposed by getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_PrepareUpdate implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                srcarea;
	public sci_objid_s                dstwa;
	public int                        overwritemod;
	public sci_objid_s                jobid;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Five identifier objects are created fresh; overwritemod is not assigned and stays 0.
	 */
	HopiFormal_PrepareUpdate(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		srcarea = new sci_objid_s();
		dstwa = new sci_objid_s();
		jobid = new sci_objid_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
