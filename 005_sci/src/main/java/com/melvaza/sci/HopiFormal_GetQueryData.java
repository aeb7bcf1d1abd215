/*
 * Carries a server id, three plain longs queryID, index and numElements that default to zero, and
 * a sci_query_result_s for a GetQueryData call.
 */
package com.melvaza.sci;

class HopiFormal_GetQueryData implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public long queryID;
	public long index;
	public long numElements;
	public sci_query_result_s queryResult = new sci_query_result_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
