/*
 * Holds context, session, plain section and key strings defaulting to empty, and a result
 * StringScalar, beside the hopi_return_value_ intScalar.
 */
package com.melvaza.sci;

class HopiFormal_LookupConfigString implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public String section = "";
	public String key = "";
	public com.melvaza.hopi.StringScalar result = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
