/*
 * Holds two plain ints, userrole and maxlen, both zero by default, and a StringScalar rolestring
 * starting empty for a GetRoleNameFromID call.
 */
package com.melvaza.sci;

class HopiFormal_GetRoleNameFromID implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int userrole;
	public int maxlen;
	public com.melvaza.hopi.StringScalar rolestring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
