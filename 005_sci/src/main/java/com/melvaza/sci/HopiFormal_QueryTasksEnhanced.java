/*
 * Holds a HopiFormal with plain query and locale Strings and int offset and max, next to wrapper
 * objects totalresults, result, handle, buffoffset, more and errorstring, plus an int result
 * holder.
 */
package com.melvaza.sci;

class HopiFormal_QueryTasksEnhanced implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public String                     query;
	public String                     locale;
	/**
	 * This int offset is separate from the longScalar buffoffset below; both offset and max stay 0
	 * until set.
	 */
	public int                        offset;
	public int                        max;
	public com.melvaza.hopi.intScalar totalresults;
	public com.melvaza.hopi.StringScalar result;
	public com.melvaza.hopi.longScalar handle;
	public com.melvaza.hopi.longScalar buffoffset;
	public com.melvaza.hopi.intScalar more;
	public com.melvaza.hopi.StringScalar errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * Every wrapper field gets a new object and both Strings start empty.
	 */
	HopiFormal_QueryTasksEnhanced(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		query = "";
		locale = "";
		totalresults = new com.melvaza.hopi.intScalar();
		result = new com.melvaza.hopi.StringScalar("");
		handle = new com.melvaza.hopi.longScalar();
		buffoffset = new com.melvaza.hopi.longScalar();
		more = new com.melvaza.hopi.intScalar();
		errorstring = new com.melvaza.hopi.StringScalar("");
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
