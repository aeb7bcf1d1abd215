/*
 * Holds a HopiFormal's context, session and four object identifiers as public fields, plus an int
 * result holder exposed through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_MoveFSE implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                fse;
	public sci_objid_s                new_directory;
	/**
	 * Primitive, so the constructor leaves it at 0 until a caller sets it.
	 */
	public int                        unused_arg;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	HopiFormal_MoveFSE(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		fse = new sci_objid_s();
		new_directory = new sci_objid_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
