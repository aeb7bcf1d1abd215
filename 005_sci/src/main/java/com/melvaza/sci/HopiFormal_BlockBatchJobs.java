/*
 * Takes an int blockSeconds and an archive id. blockExpire is an intScalar object rather than a
 * plain int, and getReturnValObj returns a separate result intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BlockBatchJobs implements HopiFormal {

	public sci_hopi_s context = new sci_hopi_s();	
	public  sci_session_s session = new sci_session_s();
	public  sci_objid_s archive = new sci_objid_s();
	public  int blockSeconds;
	public intScalar blockExpire = new intScalar(); ;
	
		
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
