/*
 * Same field set as the GetNextEditionsByNameBatch holder except array_out, which is a
 * sci_objnamearray_s rather than a sci_editionarray_s; all object fields are built at
 * construction, so none starts null.
 */
package com.melvaza.sci;

class HopiFormal_GetNextEditionsByNameBatchLite implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public int initialfirst;
	public com.melvaza.hopi.StringScalar currname = new com.melvaza.hopi.StringScalar("");
	public int published_editions;
	public long in_batchsize;
	public sci_objnamearray_s array_out = new sci_objnamearray_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
