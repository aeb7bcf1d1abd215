/*
 * Holds the fields of one HopiFormal exchange, and every object field is created at construction.
 * whichfses is a bare int, so it reads 0 until a caller sets it. getReturnValObj exposes the int
 * result holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoFSEIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s directory = new sci_objid_s();
	public int  whichfses;
	public sci_objid_s next = new sci_objid_s();
	public sci_fse_s fsep = new sci_fse_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
