/*
 * Holds one call's fields, each created with the holder so none starts null. Here next is an
 * intScalar, not an object id. The int result lives in a separate package-private intScalar
 * exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoSubmitEntryIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s area = new sci_objid_s();
	public sci_objid_s submitevent = new sci_objid_s();
	public intScalar	     next = new intScalar();
	public sci_submitentry_s submitentryp = new sci_submitentry_s();
	intScalar hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
