/*
 * Holds a HopiFormal with server, archive and workarea identifiers, StringScalar wrappers
 * submit_cmt and submit_info, two int fields overwritemod and unlock, and a jobid identifier, plus
 * an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_PrepareSubmit implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                workarea;
	public com.melvaza.hopi.StringScalar submit_cmt;
	public com.melvaza.hopi.StringScalar submit_info;
	/**
	 * overwritemod and unlock are primitives the constructor never sets, so both read 0 until
	 * assigned.
	 */
	public int                        overwritemod;
	public int                        unlock;
	public sci_objid_s                jobid;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	HopiFormal_PrepareSubmit(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		workarea = new sci_objid_s();
		submit_cmt = new com.melvaza.hopi.StringScalar("");
		submit_info = new com.melvaza.hopi.StringScalar("");
		jobid = new sci_objid_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
