/*
 * Holds the CanModifyWorkarea arguments that HopiServerContext decodes into and encodes from: hopi
 * context, session, user id and role, and server, archive and workarea ids; getReturnValObj hands
 * out the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_CanModifyWorkarea implements HopiFormal {
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public int userrole;
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
}
