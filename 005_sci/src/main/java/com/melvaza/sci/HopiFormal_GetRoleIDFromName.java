/*
 * Carries rolestring as a plain String starting empty and userrolep as an intScalar for a
 * GetRoleIDFromName call, plus context and session.
 */
package com.melvaza.sci;

class HopiFormal_GetRoleIDFromName implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String rolestring = "";
	public com.melvaza.hopi.intScalar userrolep = new com.melvaza.hopi.intScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
