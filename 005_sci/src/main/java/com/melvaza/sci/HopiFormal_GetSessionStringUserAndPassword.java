/*
 * Carries a plain String sessionstring that starts empty and two StringScalar fields, username and
 * password, also empty, for a GetSessionStringUserAndPassword call, plus context and session.
 */
package com.melvaza.sci;

class HopiFormal_GetSessionStringUserAndPassword implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String sessionstring = "";
	public com.melvaza.hopi.StringScalar username = new com.melvaza.hopi.StringScalar("");
	public com.melvaza.hopi.StringScalar password = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
