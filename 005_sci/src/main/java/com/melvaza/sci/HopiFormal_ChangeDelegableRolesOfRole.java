/*
 * Holds the ChangeDelegableRolesOfRole arguments that HopiServerContext decodes into and encodes
 * from: hopi context, session, role name, int mode and a small string list of delegable roles; the
 * int result sits in an intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ChangeDelegableRolesOfRole implements HopiFormal {
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_s role = new sci_small_string_s();
	public int mode;
	public sci_small_string_list_s delegable_roles = new sci_small_string_list_s();
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
}
