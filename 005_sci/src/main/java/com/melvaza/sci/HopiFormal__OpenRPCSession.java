/*
 * Holds a context and a session, two String fields (name and password) that start non-null, and an
 * int result slot returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__OpenRPCSession implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public String		name = ""; 
	public String		password = ""; 
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
