/*
 * Packs context, session, server, archive and fse identifiers with a linkpath StringScalar
 * starting as empty text; the intScalar in hopi_return_value_ is what getReturnValObj returns,
 * typed as Object.
 */
package com.melvaza.sci;

class HopiFormal_GetSymlinkTargetInfo implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	public com.melvaza.hopi.StringScalar linkpath = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
