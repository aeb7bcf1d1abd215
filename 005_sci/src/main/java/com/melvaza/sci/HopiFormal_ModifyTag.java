/*
 * Holds context, session, server, archive, tag and wkaid ids, int state and tagevent, owner and
 * creator as sci_user_id_s, and a plain comment string, with the int result in hopi_return_value_.
 */
package com.melvaza.sci;

class HopiFormal_ModifyTag implements com.melvaza.hopi.HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s tag = new sci_objid_s();
	public sci_objid_s wkaid = new sci_objid_s();
	public int state = 0;
	public int tagevent = 0;
	public sci_user_id_s owner = new sci_user_id_s();
	public String comment = "";
	public sci_user_id_s creator = new sci_user_id_s();
	com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

	public Object getReturnValObj()
	{
		return hopi_return_value_;
	}
}
