/*
 * Holds the ChangeUserAttributes arguments that HopiServerContext decodes into and encodes from:
 * hopi context, session, user name, a user attribute struct and long attr_bits; the int result
 * sits in an intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ChangeUserAttributes implements HopiFormal {
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_small_string_s user = new sci_small_string_s();
	public sci_user_attr_s attr_val = new sci_user_attr_s();
	public long attr_bits;
	
	public Object getReturnValObj (){
		return hopi_return_value_;
	}
	
	intScalar hopi_return_value_ = new intScalar();
}
