/*
 * Holds only context, session and a sci_user_id_s userid besides the hopi_return_value_ intScalar
 * that getReturnValObj returns.
 */
package com.melvaza.sci;

class HopiFormal_GetUserIDFromSession implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
