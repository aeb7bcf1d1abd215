/*
 * Holds a HopiFormal whose only plain field is a query String, with a StringScalar result,
 * longScalar handle and offset, an intScalar more and a StringScalar errorstring, plus an int
 * result holder.
 */
package com.melvaza.sci;

class HopiFormal_QueryTasks implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public String                     query;
	public com.melvaza.hopi.StringScalar result;
	public com.melvaza.hopi.longScalar handle;
	public com.melvaza.hopi.longScalar offset;
	public com.melvaza.hopi.intScalar more;
	public com.melvaza.hopi.StringScalar errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * query, result and errorstring all start as empty strings; handle, offset and more are new
	 * wrapper objects.
	 */
	HopiFormal_QueryTasks(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		query = "";
		result = new com.melvaza.hopi.StringScalar("");
		handle = new com.melvaza.hopi.longScalar();
		offset = new com.melvaza.hopi.longScalar();
		more = new com.melvaza.hopi.intScalar();
		errorstring = new com.melvaza.hopi.StringScalar("");
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
