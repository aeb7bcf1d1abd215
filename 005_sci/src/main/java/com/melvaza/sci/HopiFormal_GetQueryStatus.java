/*
 * Holds a server id, a long queryID starting at zero and a sci_query_status_s status for a
 * GetQueryStatus call, all created with the object.
 */
package com.melvaza.sci;

class HopiFormal_GetQueryStatus implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public long queryID;
	public sci_query_status_s status = new sci_query_status_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
