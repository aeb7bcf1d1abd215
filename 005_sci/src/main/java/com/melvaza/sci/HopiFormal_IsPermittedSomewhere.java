/*
 * Groups context, session, a userid, an operation held as sci_small_string_s and a
 * sci_perm_status_s status object, with the int result in hopi_return_value_ exposed through
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_IsPermittedSomewhere implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public sci_small_string_s operation = new sci_small_string_s();
	public sci_perm_status_s status = new sci_perm_status_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
