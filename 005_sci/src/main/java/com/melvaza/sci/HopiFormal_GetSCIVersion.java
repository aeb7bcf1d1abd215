/*
 * Carries only context, session and the intScalar return slot for a GetSCIVersion call; it has no
 * other fields.
 */
package com.melvaza.sci;

class HopiFormal_GetSCIVersion implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
