/*
 * Holds a HopiFormal with an int kind, a sci_xmlquery_s, a long secsToKeepData, a longScalar
 * queryID and a sci_query_error_s, plus context, session and an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_QueryGroups implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public int                        kind;
	public sci_xmlquery_s             xmlquery;
	public long                       secsToKeepData;
	public com.melvaza.hopi.longScalar queryID;
	public sci_query_error_s          errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * kind and secsToKeepData are left at 0.
	 */
	HopiFormal_QueryGroups(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		xmlquery = new sci_xmlquery_s();
		queryID = new com.melvaza.hopi.longScalar();
		errorstring = new sci_query_error_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
