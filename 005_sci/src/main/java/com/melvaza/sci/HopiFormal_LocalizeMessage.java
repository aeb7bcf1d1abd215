/*
 * Holds context, session, a locale StringScalar, a plain origmessage string and a newmessage
 * StringScalar, both holders starting as empty text, beside the int return holder.
 */
package com.melvaza.sci;

class HopiFormal_LocalizeMessage implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public com.melvaza.hopi.StringScalar locale = new com.melvaza.hopi.StringScalar("");
	public String origmessage = "";
	public com.melvaza.hopi.StringScalar newmessage = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
