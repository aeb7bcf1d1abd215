/*
 * Holds context, session and a primitive objid, plus five holder objects created at construction:
 * object and errorstring as StringScalar, handle and offset as longScalar, and more as intScalar,
 * next to the separate hopi_return_value_ intScalar.
 */
package com.melvaza.sci;

class HopiFormal_GetWFObject implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int objid = 0; // primitive
	public com.melvaza.hopi.StringScalar object = new com.melvaza.hopi.StringScalar("");
	public com.melvaza.hopi.longScalar handle = new com.melvaza.hopi.longScalar();
	public com.melvaza.hopi.longScalar offset = new com.melvaza.hopi.longScalar();
	public com.melvaza.hopi.intScalar more = new com.melvaza.hopi.intScalar();
	public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
