/*
 * Holds context, session, a primitive wokflowID, a cgitaskID intScalar and an errorstring
 * StringScalar, next to the hopi_return_value_ intScalar that getReturnValObj returns as Object.
 */
package com.melvaza.sci;

class HopiFormal_InvokeWorkFlow implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int wokflowID = 0; // primitive
	public com.melvaza.hopi.intScalar cgitaskID = new com.melvaza.hopi.intScalar();
	public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
