/*
 * Holds archive and fseid ids plus an iter object, each built at construction, with an intScalar
 * result returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BeginSuccessorFSEIter implements HopiFormal {
	
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fseid = new sci_objid_s();
	public sci_iter_s iter = new sci_iter_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
