/*
 * Holds server, archive and directory identifiers with a sci_xmlquery_s, a long secsToKeepData, a
 * longScalar queryID and a sci_query_error_s, as public fields of a HopiFormal whose int result
 * sits in hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_QueryFSEsInDir implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_objid_s                server;
	public sci_objid_s                archive;
	public sci_objid_s                directory;
	public sci_xmlquery_s             xmlquery;
	public long                       secsToKeepData;
	public com.melvaza.hopi.longScalar queryID;
	public sci_query_error_s          errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Allocates every reference field; secsToKeepData is the only field not assigned and stays 0.
	 */
	HopiFormal_QueryFSEsInDir(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		server = new sci_objid_s();
		archive = new sci_objid_s();
		directory = new sci_objid_s();
		xmlquery = new sci_xmlquery_s();
		queryID = new com.melvaza.hopi.longScalar();
		errorstring = new sci_query_error_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
