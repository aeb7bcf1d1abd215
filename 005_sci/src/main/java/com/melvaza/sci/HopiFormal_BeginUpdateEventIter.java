/*
 * Like BeginUpdateEntryIter without the updateevent id: server, archive and workarea ids plus
 * iterinfo and iter objects, all preallocated, and an intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_BeginUpdateEventIter implements HopiFormal {
	
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_newiterinfo_s iterinfo = new sci_newiterinfo_s();
	public sci_iter_s iter = new sci_iter_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
};
