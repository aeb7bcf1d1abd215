/*
 * Matches the GetNextWorkareasByIDBatch holder field for field except that array_out is a
 * sci_objnamearray_s; every object field is created at construction, and initialfirst and
 * in_batchsize start at zero.
 */
package com.melvaza.sci;

class HopiFormal_GetNextWorkareasByIDBatchLite implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public int initialfirst;
	public sci_objid_s currid = new sci_objid_s();
	public long in_batchsize;
	public sci_objnamearray_s array_out = new sci_objnamearray_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
