/*
 * Holds one call's fields: eight sci_objid_s ids, a recurse int that starts at 0, and a wafsep fse
 * record. All object fields are created with the holder, so none starts null before a caller fills
 * them.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoModFSEIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s wadir = new sci_objid_s();
	public sci_objid_s sadir = new sci_objid_s();
	public int  recurse;
	public sci_objid_s nextwafse = new sci_objid_s();
	public sci_objid_s nextwadir = new sci_objid_s();
	public sci_objid_s nextsafse = new sci_objid_s();
	public sci_objid_s nextsadir = new sci_objid_s();
	public sci_fse_s wafsep = new sci_fse_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
