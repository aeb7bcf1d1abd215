/*
 * Holds the values for a GetRelinkedFSE call: server, archive and fse ids, a second sci_objid_s
 * named relinked, and direction held in an intScalar rather than a plain int.
 */
package com.melvaza.sci;

class HopiFormal_GetRelinkedFSE implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	public sci_objid_s relinked = new sci_objid_s();
	public com.melvaza.hopi.intScalar direction = new com.melvaza.hopi.intScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
