/*
 * Holds a userid, an application name as a plain String that starts empty, and role_str as a
 * StringScalar, also empty, for a GetRolesForUser call.
 */
package com.melvaza.sci;

class HopiFormal_GetRolesForUser implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public String application = "";
	public com.melvaza.hopi.StringScalar role_str = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
