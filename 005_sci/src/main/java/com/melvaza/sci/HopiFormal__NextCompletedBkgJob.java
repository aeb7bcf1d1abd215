/*
 * Holds context, session and iter fields with a sci_bkgjob_s named job, all created up front. The
 * int result slot is exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextCompletedBkgJob implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_iter_s iter = new sci_iter_s();
	public sci_bkgjob_s job = new sci_bkgjob_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
