/*
 * Holds context, session, archive and jobid identifiers, a vpath String and a sci_vpath_status_s
 * as public fields; outside the package the int result is reachable only through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_NextCopyDirError implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                archive;
	public sci_objid_s                jobid;
	public String                     vpath;
	public sci_vpath_status_s         vpathstatus;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Each instance builds its own objects, so filling one formal never changes another's
	 * vpathstatus.
	 */
	HopiFormal_NextCopyDirError(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		archive = new sci_objid_s();
		jobid = new sci_objid_s();
		vpath = "";
		vpathstatus = new sci_vpath_status_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
