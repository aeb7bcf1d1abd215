/*
 * Holds only context, session, predicate, iterinfo and iter objects, with no objid fields, plus
 * the intScalar result slot read through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BeginServerIter implements HopiFormal {
	
	public sci_hopi_s context = new sci_hopi_s();;	
	public sci_session_s session = new sci_session_s();
	public sci_predicate_s predicate = new sci_predicate_s();
	public sci_newiterinfo_s iterinfo = new sci_newiterinfo_s();
	public sci_iter_s iter = new sci_iter_s();
	
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();	
}
