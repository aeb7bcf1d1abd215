/*
 * Holds one call's values as public fields created at construction; four of them are sci_objid_s
 * ids and one is a workarea record. The package-private result scalar is read through
 * getReturnValObj as an Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoWorkareaIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s branch = new sci_objid_s();
	public sci_objid_s next = new sci_objid_s();
	public sci_workarea_s workareap = new sci_workarea_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
