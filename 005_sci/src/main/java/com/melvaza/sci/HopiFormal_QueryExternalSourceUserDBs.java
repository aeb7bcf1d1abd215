/*
 * Holds a HopiFormal with a sci_xmlquery_s, a long secsToKeepData, a longScalar queryID and a
 * sci_query_error_s, plus context, session and an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_QueryExternalSourceUserDBs implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_xmlquery_s             xmlquery;
	/**
	 * Left at 0 by the constructor; queryID, unlike this plain long, is a longScalar wrapper
	 * object.
	 */
	public long                       secsToKeepData;
	public com.melvaza.hopi.longScalar queryID;
	public sci_query_error_s          errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	HopiFormal_QueryExternalSourceUserDBs(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		xmlquery = new sci_xmlquery_s();
		queryID = new com.melvaza.hopi.longScalar();
		errorstring = new sci_query_error_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
