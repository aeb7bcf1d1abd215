/*
 * Carries a small-string role, an int recurse that starts at zero, and a small-string oplist for a
 * GetOperationsOfRole call, all set up at construction.
 */
package com.melvaza.sci;

class HopiFormal_GetOperationsOfRole implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_s role = new sci_small_string_s();
	public int recurse;
	public sci_small_string_list_s oplist = new sci_small_string_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
