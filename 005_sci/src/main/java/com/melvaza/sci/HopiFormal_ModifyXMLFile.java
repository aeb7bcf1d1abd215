/*
 * Holds the fields of a HopiFormal: context, session, four object identifiers and an error-string
 * wrapper, with an int result holder that getReturnValObj hands out as an Object.
 */
package com.melvaza.sci;

class HopiFormal_ModifyXMLFile implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                origfile;
	public sci_objid_s                newfile;
	public com.melvaza.hopi.StringScalar errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Gives every field its own new object, so no field is null afterward; errorstring starts
	 * empty.
	 */
	HopiFormal_ModifyXMLFile(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		origfile = new sci_objid_s();
		newfile = new sci_objid_s();
		errorstring = new com.melvaza.hopi.StringScalar("");
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
