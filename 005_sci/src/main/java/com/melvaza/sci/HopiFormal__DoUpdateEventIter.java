/*
 * Holds one call's values as public fields created at construction: four sci_objid_s ids, a
 * context, a session and an updateevent record. The int result lives in hopi_return_value_, which
 * getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoUpdateEventIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_objid_s next = new sci_objid_s();
	public sci_updateevent_s updateeventp = new sci_updateevent_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
