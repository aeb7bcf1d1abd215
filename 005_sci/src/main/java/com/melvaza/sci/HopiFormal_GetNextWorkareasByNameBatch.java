/*
 * Holds the values for a GetNextWorkareasByNameBatch call; it has the edition-by-name field set
 * minus published_editions, and its array_out is a sci_workareaarray_s. currname starts as an
 * empty StringScalar.
 */
package com.melvaza.sci;

class HopiFormal_GetNextWorkareasByNameBatch implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public int initialfirst;
	public com.melvaza.hopi.StringScalar currname = new com.melvaza.hopi.StringScalar("");
	public long in_batchsize;
	public sci_workareaarray_s array_out = new sci_workareaarray_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
