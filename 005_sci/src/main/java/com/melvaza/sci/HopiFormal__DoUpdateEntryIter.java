/*
 * Groups one call's fields, each created with the holder so none starts null. Here next is an
 * intScalar rather than an id. getReturnValObj hands back the separate result intScalar itself,
 * typed as Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoUpdateEntryIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s workarea = new sci_objid_s();
	public sci_objid_s updateevent = new sci_objid_s();
	public intScalar   next = new intScalar();
	public sci_updateentry_s updateentryp = new sci_updateentry_s();
	intScalar hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
