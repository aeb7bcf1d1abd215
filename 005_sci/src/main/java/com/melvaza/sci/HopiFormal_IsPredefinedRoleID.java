/*
 * Holds just context, session and an int userrole besides the hopi_return_value_ intScalar
 * returned by getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_IsPredefinedRoleID implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int userrole = 0;
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
