/*
 * Has the same shape as the other Next* holders, but its record slot is a sci_bfselite_s. Every
 * field is created with the object, so none is null at first.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextBFSELite implements HopiFormal
{
	public sci_hopi_s  context = new sci_hopi_s();
	public sci_session_s  session = new sci_session_s();
	public sci_iter_s  iter = new sci_iter_s();
	public sci_bfselite_s  bfselitep = new sci_bfselite_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
