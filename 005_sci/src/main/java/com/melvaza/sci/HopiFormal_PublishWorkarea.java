/*
 * Holds server, archive, branch and workarea identifiers and a sci_neweditioninfo_s as public
 * fields of a HopiFormal, with an int result holder behind getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_PublishWorkarea implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                branch;
	public sci_objid_s                workarea;
	public sci_neweditioninfo_s       infop;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * infop is a new sci_neweditioninfo_s per instance, never shared between formals.
	 */
	HopiFormal_PublishWorkarea(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		branch = new sci_objid_s();
		workarea = new sci_objid_s();
		infop = new sci_neweditioninfo_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
