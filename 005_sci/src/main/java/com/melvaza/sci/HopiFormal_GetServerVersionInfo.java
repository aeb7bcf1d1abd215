/*
 * Holds context, session and a sci_version_info_s info for a GetServerVersionInfo call, all
 * created at construction.
 */
package com.melvaza.sci;

class HopiFormal_GetServerVersionInfo implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_version_info_s info = new sci_version_info_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
