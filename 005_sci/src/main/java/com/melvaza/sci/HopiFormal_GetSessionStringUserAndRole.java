/*
 * Bundles a context, a session, the plain sessionstring text and two holder objects, a username
 * StringScalar and a roleid intScalar, with the int result kept separately in hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_GetSessionStringUserAndRole implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String sessionstring = "";
	public com.melvaza.hopi.StringScalar username = new com.melvaza.hopi.StringScalar("");
	public com.melvaza.hopi.intScalar roleid = new com.melvaza.hopi.intScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
