/*
 * Holds context and session objects and an int freezeSeconds, which starts at zero. The result is
 * an intScalar returned through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BlockAllBatchJobs implements HopiFormal {

	public sci_hopi_s context = new sci_hopi_s();	
	public  sci_session_s session = new sci_session_s();
	public  int freezeSeconds; 
	
		
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
