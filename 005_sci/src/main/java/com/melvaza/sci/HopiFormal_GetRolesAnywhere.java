/*
 * Same as the GetRoles holder minus the sci_vpath_s object: a userid and a small-string rolelist
 * for a GetRolesAnywhere call, built at construction.
 */
package com.melvaza.sci;

class HopiFormal_GetRolesAnywhere implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public sci_small_string_list_s rolelist = new sci_small_string_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
