/*
 * Holds context, session, server, archive and file ids, a plain eaname string, and two intScalar
 * holders, size and isspilled, all created at construction, alongside the int return holder.
 */
package com.melvaza.sci;

class HopiFormal_LookupEA implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s file = new sci_objid_s();
	public String eaname = "";
	public com.melvaza.hopi.intScalar size = new com.melvaza.hopi.intScalar();
	public com.melvaza.hopi.intScalar isspilled = new com.melvaza.hopi.intScalar();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
