/*
 * Holds the values for a GetPredecessors call: server, archive and fse ids, plus two
 * id-and-longScalar pairs, firstpredfse with firstpredrelation and secondpredfse with
 * secondpredrelation.
 */
package com.melvaza.sci;

class HopiFormal_GetPredecessors implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	/**
	 * Each predecessor id sits beside its own relation value; the two pairs share no objects.
	 */
	public sci_objid_s firstpredfse = new sci_objid_s();
	public com.melvaza.hopi.longScalar firstpredrelation = new com.melvaza.hopi.longScalar();
	public sci_objid_s secondpredfse = new sci_objid_s();
	public com.melvaza.hopi.longScalar secondpredrelation = new com.melvaza.hopi.longScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
