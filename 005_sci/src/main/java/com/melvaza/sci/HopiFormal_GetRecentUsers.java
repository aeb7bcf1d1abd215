/*
 * Pairs a server id with a sci_recentuserlist_s for a GetRecentUsers call; like its siblings,
 * every object field is instantiated at construction.
 */
package com.melvaza.sci;

class HopiFormal_GetRecentUsers implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_recentuserlist_s recentusers = new sci_recentuserlist_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
