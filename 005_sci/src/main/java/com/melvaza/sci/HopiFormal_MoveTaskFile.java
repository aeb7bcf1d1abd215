/*
 * Holds a HopiFormal whose fields mix plain values (an int taskID and two path Strings) with an
 * error-string wrapper and an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_MoveTaskFile implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public int                        taskID;
	public String                     oldpath;
	public String                     newpath;
	public com.melvaza.hopi.StringScalar errorstring;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * taskID stays 0 and both paths start as empty strings until assigned.
	 */
	HopiFormal_MoveTaskFile(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		oldpath = "";
		newpath = "";
		errorstring = new com.melvaza.hopi.StringScalar("");
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
