/*
 * Holds context and session with two holder objects, a registryID intScalar and an errorstring
 * StringScalar starting empty, beside the hopi_return_value_ intScalar returned by
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_GetWFRegistry implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public com.melvaza.hopi.intScalar registryID = new com.melvaza.hopi.intScalar();
	public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
