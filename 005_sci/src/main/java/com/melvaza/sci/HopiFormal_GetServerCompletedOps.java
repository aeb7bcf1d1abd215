/*
 * Carries a server id, an int statsType that defaults to zero and a sci_server_stats_s serverstats
 * for a GetServerCompletedOps call.
 */
package com.melvaza.sci;

class HopiFormal_GetServerCompletedOps implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public int statsType;
	public sci_server_stats_s serverstats = new sci_server_stats_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
