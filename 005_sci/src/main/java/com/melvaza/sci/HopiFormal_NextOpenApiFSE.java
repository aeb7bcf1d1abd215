/*
 * Holds a HopiFormal pairing a sci_iter_s with a sci_oafse_batch_s, plus context, session and an
 * int result holder read via getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_NextOpenApiFSE implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s                 context;
	public sci_session_s              session;
	public sci_iter_s                 iter;
	public sci_oafse_batch_s          batch;

	com.melvaza.hopi.intScalar hopi_return_value_;
	public  Object getReturnValObj(){ return hopi_return_value_; }

	/**
	 * No field is left null after construction.
	 */
	HopiFormal_NextOpenApiFSE(){
		context = new sci_hopi_s();
		session = new sci_session_s();
		iter = new sci_iter_s();
		batch = new sci_oafse_batch_s();
		hopi_return_value_ = new com.melvaza.hopi.intScalar();
	}
}
