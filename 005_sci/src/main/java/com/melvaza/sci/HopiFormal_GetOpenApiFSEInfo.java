/*
 * Holds the values for a GetOpenApiFSEInfo call: archive and fse ids, a plain int pathtype
 * defaulting to zero, and a sci_oafse_s built at construction.
 */
package com.melvaza.sci;

class HopiFormal_GetOpenApiFSEInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	public int pathtype;
	public sci_oafse_s oafse = new sci_oafse_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
