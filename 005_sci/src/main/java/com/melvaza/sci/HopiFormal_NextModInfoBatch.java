/*
 * Holds a HopiFormal built around a sci_iter_s and a sci_listtagmodinfo_batch_s, with context,
 * session and an int result holder.
 */
package com.melvaza.sci;

class HopiFormal_NextModInfoBatch implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_iter_s                 iter;
	public sci_listtagmodinfo_batch_s listmodinfo;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * All four fields and the result holder are fresh objects per instance.
	 */
	HopiFormal_NextModInfoBatch(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		iter = new sci_iter_s();
		listmodinfo = new sci_listtagmodinfo_batch_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
