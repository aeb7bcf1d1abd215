/*
 * Holds a HopiFormal with StringScalars dfltServer and dfltArchive, a sci_small_string_list_s
 * vpathList, a sci_xmlquery_s, an intScalar count, array-typed fields vpathErrno and vpathInfo, a
 * sci_attr_key_list_s and a sci_query_error_s.
 */
package com.melvaza.sci;

class HopiFormal_QueryVpathFSEsInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public com.melvaza.hopi.StringScalar dfltServer;
	public com.melvaza.hopi.StringScalar dfltArchive;
	public sci_small_string_list_s    vpathList;
	public sci_xmlquery_s             xmlquery;
	public com.melvaza.hopi.intScalar count;
	public com.melvaza.hopi.intVarray vpathErrno;
	public sci_attr_val_list_sVarray vpathInfo;
	public sci_attr_key_list_s        attrKeys;
	public sci_query_error_s          errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Allocates every field except vpathErrno and vpathInfo, which stay null until a caller
	 * assigns them; dfltServer and dfltArchive start as empty StringScalars.
	 */
	HopiFormal_QueryVpathFSEsInfo(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		dfltServer = new com.melvaza.hopi.StringScalar("");
		dfltArchive = new com.melvaza.hopi.StringScalar("");
		vpathList = new sci_small_string_list_s();
		xmlquery = new sci_xmlquery_s();
		count = new com.melvaza.hopi.intScalar();
		attrKeys = new sci_attr_key_list_s();
		errorstring = new sci_query_error_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
