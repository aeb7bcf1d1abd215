/*
 * Holds context, session and a plain sessionstring, plus a valid booleanScalar and the
 * hopi_return_value_ intScalar, both allocated at construction.
 */
package com.melvaza.sci;

class HopiFormal_IsSessionStringValid implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String sessionstring = "";
	public com.melvaza.hopi.booleanScalar valid = new com.melvaza.hopi.booleanScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
