/*
 * Pairs a server id with a sci_serverstatus_s status for a GetServerStatus call; each field is a
 * new object when the holder is built.
 */
package com.melvaza.sci;

class HopiFormal_GetServerStatus implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_serverstatus_s status = new sci_serverstatus_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
