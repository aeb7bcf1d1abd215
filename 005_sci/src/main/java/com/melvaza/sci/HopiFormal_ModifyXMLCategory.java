/*
 * Holds context, session, server and archive ids, origdeffile and newdeffile as sci_objid_s, and
 * an errorstring StringScalar starting empty, with getReturnValObj returning the
 * hopi_return_value_ field itself.
 */
package com.melvaza.sci;

class HopiFormal_ModifyXMLCategory implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s origdeffile = new sci_objid_s();
	public sci_objid_s newdeffile = new sci_objid_s();
	public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
