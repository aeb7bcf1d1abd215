/*
 * Groups context, session, plain username, domain, roleid and password inputs with a sessionstring
 * StringScalar holder; getReturnValObj hands back the hopi_return_value_ intScalar itself rather
 * than a copy.
 */
package com.melvaza.sci;

class HopiFormal_GetSessionStringWithDomain implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String username = "";
	public String domain = "";
	public int roleid = 0;
	public String password = "";
	public com.melvaza.hopi.StringScalar sessionstring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
