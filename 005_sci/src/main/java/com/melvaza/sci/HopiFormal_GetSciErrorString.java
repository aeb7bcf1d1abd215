/*
 * Holds three plain ints, langID, errCode and maxLen, all zero by default, and an errStr
 * StringScalar that starts empty, for a GetSciErrorString call.
 */
package com.melvaza.sci;

class HopiFormal_GetSciErrorString implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public int langID;
	public int errCode;
	public int maxLen;
	public com.melvaza.hopi.StringScalar errStr = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
