/*
 * Groups a context, a session and an iter object with an updateentry record, and all four start
 * out created. The int result holder is reached through getReturnValObj, typed as Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextUpdateEntry implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public sci_iter_s	iter = new sci_iter_s();
	public sci_updateentry_s	updateentryp = new sci_updateentry_s();
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
