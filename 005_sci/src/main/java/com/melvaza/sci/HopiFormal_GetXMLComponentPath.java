/*
 * Holds context, session, server, archive and area ids, a category string, a primitive long
 * componentID, an int pathtype and a path StringScalar starting empty, all with defaults set at
 * construction.
 */
package com.melvaza.sci;

class HopiFormal_GetXMLComponentPath implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s area = new sci_objid_s();
	public String category = "";
	public long componentID = 0; // primitive
	public int pathtype = 0;
	public com.melvaza.hopi.StringScalar path = new com.melvaza.hopi.StringScalar("");
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
