/*
 * Holds the values for a GetNextWorkareasByIDBatch call; it carries currid, a sci_objid_s, where
 * the name-based variants carry a StringScalar currname, and its array_out is a
 * sci_workareaarray_s.
 */
package com.melvaza.sci;

class HopiFormal_GetNextWorkareasByIDBatch implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public int initialfirst;
	public sci_objid_s currid = new sci_objid_s();
	public long in_batchsize;
	public sci_workareaarray_s array_out = new sci_workareaarray_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
