/*
 * Groups one call's inputs and results as public fields. Each field is created along with the
 * object, so none starts null. Unlike most sibling holders, next here is a byteScalar rather than
 * an object id.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.byteScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoExtAttrIter implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public sci_objid_s	archive = new sci_objid_s();
	public sci_objid_s	fse = new sci_objid_s();
	public byteScalar	next = new byteScalar();
	public sci_extattr_s	extattrp = new sci_extattr_s();
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; }
};
