/*
 * Holds context, session, a sci_iter_s and a sci_listtagmodinfo_batch_s named listtaginfo, with an
 * int result holder returned by getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_NextTagInfoBatch implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_iter_s                 iter;
	public sci_listtagmodinfo_batch_s listtaginfo;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * listtaginfo gets its own batch object, so it is never shared with another instance.
	 */
	HopiFormal_NextTagInfoBatch(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		iter = new sci_iter_s();
		listtaginfo = new sci_listtagmodinfo_batch_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
