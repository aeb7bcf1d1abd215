/*
 * Groups context, session, a plain group string, a primitive recurse int defaulting to 0 and a
 * userinfolist, with getReturnValObj exposing hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_GetUsersInGroup implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String group = "";
	public int recurse = 0; // primitive
	public sci_userinfolist_s userinfolist = new sci_userinfolist_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
