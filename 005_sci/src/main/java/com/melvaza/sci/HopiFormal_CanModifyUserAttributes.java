/*
 * Holds the CanModifyUserAttributes arguments that HopiServerContext decodes into and encodes
 * from: hopi context, session, user id, a user attribute type list and a bool list errlist;
 * getReturnValObj hands out the intScalar result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_CanModifyUserAttributes implements HopiFormal {
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_user_id_s userid = new sci_user_id_s();
	public sci_user_attr_type_list_s userattrtypelist = new sci_user_attr_type_list_s();
	public sci_bool_list_s errlist = new sci_bool_list_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
}
