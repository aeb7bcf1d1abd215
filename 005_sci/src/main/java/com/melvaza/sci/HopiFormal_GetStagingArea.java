/*
 * Carries context, session, three sci_objid_s values (server, archive, branch) and a
 * sci_stagingarea_s object, each created at construction, plus an intScalar exposed as the return
 * value.
 */
package com.melvaza.sci;

class HopiFormal_GetStagingArea implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public sci_stagingarea_s stagingareap = new sci_stagingarea_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
