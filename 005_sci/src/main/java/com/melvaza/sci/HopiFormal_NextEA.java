/*
 * Holds a HopiFormal with server, archive and fse identifiers, two Strings eaname and regex, and a
 * sci_eaarray_s, plus an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_NextEA implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                fse;
	public String                     eaname;
	public String                     regex;
	public sci_eaarray_s              eaarray;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * eaname and regex start empty rather than null, and eaarray gets its own new sci_eaarray_s.
	 */
	HopiFormal_NextEA(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		fse = new sci_objid_s();
		eaname = "";
		regex = "";
		eaarray = new sci_eaarray_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
