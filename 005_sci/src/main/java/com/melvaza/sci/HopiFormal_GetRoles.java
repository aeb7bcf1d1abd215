/*
 * Carries a sci_user_id_s userid, a sci_vpath_s object and a small-string rolelist for a GetRoles
 * call, each object created with the holder.
 */
package com.melvaza.sci;

class HopiFormal_GetRoles implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public sci_vpath_s object = new sci_vpath_s();
	public sci_small_string_list_s rolelist = new sci_small_string_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
