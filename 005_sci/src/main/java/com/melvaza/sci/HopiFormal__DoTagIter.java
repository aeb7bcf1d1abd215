/*
 * Groups the objects one call reads and fills as public fields, each created with the holder so
 * none starts null. Five of them are sci_objid_s ids. The result is an intScalar read through
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoTagIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s fse = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public sci_objid_s next = new sci_objid_s();
	public sci_tag_s tagp = new sci_tag_s();
	intScalar hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
