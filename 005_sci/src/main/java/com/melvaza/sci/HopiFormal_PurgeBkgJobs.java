/*
 * Holds a HopiFormal with server and archive identifiers, a long purgeSeconds and an int result
 * holder.
 */
package com.melvaza.sci;

class HopiFormal_PurgeBkgJobs implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	/**
	 * A primitive long the constructor skips, so it is 0 until a caller sets it.
	 */
	public long                       purgeSeconds;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	HopiFormal_PurgeBkgJobs(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
