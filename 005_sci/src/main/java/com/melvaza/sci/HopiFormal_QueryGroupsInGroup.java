/*
 * Holds a HopiFormal with a sci_small_string_s group, a boolean recurse, a sci_xmlquery_s, a long
 * secsToKeepData, a longScalar queryID and a sci_query_error_s.
 */
package com.melvaza.sci;

class HopiFormal_QueryGroupsInGroup implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_small_string_s         group;
	/**
	 * Not set by the constructor, so it is false until a caller assigns it.
	 */
	public boolean                    recurse;
	public sci_xmlquery_s             xmlquery;
	public long                       secsToKeepData;
	public com.melvaza.hopi.longScalar queryID;
	public sci_query_error_s          errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	HopiFormal_QueryGroupsInGroup(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		group = new sci_small_string_s();
		xmlquery = new sci_xmlquery_s();
		queryID = new com.melvaza.hopi.longScalar();
		errorstring = new sci_query_error_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
