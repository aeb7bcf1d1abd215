/*
 * Holds context, session, archive and fseid ids, an acelist of type sci_win_ace_list_s, a
 * primitive mode int and a jobid sci_objid_s, plus the return-value intScalar.
 */
package com.melvaza.sci;

class HopiFormal_ModifyFSEWindowsACL implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fseid = new sci_objid_s();
	public sci_win_ace_list_s acelist = new sci_win_ace_list_s();
	public int mode = 0; // primitive
	public sci_objid_s jobid = new sci_objid_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
