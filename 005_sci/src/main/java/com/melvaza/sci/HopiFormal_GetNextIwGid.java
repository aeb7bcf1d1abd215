/*
 * Packs context, session and an intScalar named iwgid for a GetNextIwGid call, each created with
 * the object, plus an intScalar return slot.
 */
package com.melvaza.sci;

class HopiFormal_GetNextIwGid implements com.melvaza.hopi.HopiFormal{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public com.melvaza.hopi.intScalar iwgid = new com.melvaza.hopi.intScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();
	public Object getReturnValObj(){
		return hopi_return_value_;
	}
}
