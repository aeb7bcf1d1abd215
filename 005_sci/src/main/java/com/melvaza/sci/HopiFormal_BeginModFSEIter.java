/*
 * Server, archive and wadir ids, a recurse int, and predicate, iterinfo and iter objects are
 * public fields, with every object created at construction. The intScalar result comes back from
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BeginModFSEIter implements HopiFormal {
	
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s wadir = new sci_objid_s();
	public int recurse;
	public sci_predicate_s predicate = new sci_predicate_s();
	public sci_newiterinfo_s iterinfo = new sci_newiterinfo_s();
	public sci_iter_s iter = new sci_iter_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
