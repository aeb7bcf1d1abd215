/*
 * Pairs an iter object with a bfsep record for one call, alongside context and session. All fields
 * exist from construction, and getReturnValObj returns the result intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextBFSE implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public sci_iter_s	iter = new sci_iter_s();
	public sci_bfse_s	bfsep = new sci_bfse_s();
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
