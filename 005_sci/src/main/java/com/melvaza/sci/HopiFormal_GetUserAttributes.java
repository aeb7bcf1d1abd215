/*
 * Bundles context and session with three list objects, userlist, attrlist and errlist, each
 * allocated at construction, and keeps the int result in a separate hopi_return_value_ intScalar.
 */
package com.melvaza.sci;

class HopiFormal_GetUserAttributes implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_list_s userlist = new sci_small_string_list_s();
	public sci_user_attr_list_s attrlist = new sci_user_attr_list_s();
	public sci_errno_list_s errlist = new sci_errno_list_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
