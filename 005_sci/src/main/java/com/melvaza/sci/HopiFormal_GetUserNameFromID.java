/*
 * Carries context, session, a userid, a primitive maxlen that is 0 until set, and a username
 * StringScalar starting as empty text, with an int return holder.
 */
package com.melvaza.sci;

class HopiFormal_GetUserNameFromID implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public int maxlen = 0; // primitive
	public com.melvaza.hopi.StringScalar username = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
