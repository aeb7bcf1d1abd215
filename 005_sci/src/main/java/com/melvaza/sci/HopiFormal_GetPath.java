/*
 * Holds the values for a GetPath call: server, archive and object ids, two plain ints pathtype and
 * rootisdot that start at zero, and outpath, a StringScalar that begins empty.
 */
package com.melvaza.sci;

class HopiFormal_GetPath implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s objid = new sci_objid_s();
	public int pathtype;
	public int rootisdot;
	public com.melvaza.hopi.StringScalar outpath = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
