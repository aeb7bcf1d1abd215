/*
 * Carries server and archive ids and a sci_remove_duplicate_data_status_s status for a
 * GetRemoveDuplicateDataStatus call; every field, including the intScalar return slot, is built
 * with the holder.
 */
package com.melvaza.sci;

class HopiFormal_GetRemoveDuplicateDataStatus implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_remove_duplicate_data_status_s status = new sci_remove_duplicate_data_status_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
