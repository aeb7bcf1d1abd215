/*
 * Holds a context, a session, a next id and a server record for one call, all created at
 * construction. The int result slot is returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoServerIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s next = new sci_objid_s();
	public sci_server_s serverp = new sci_server_s();
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
