/*
 * Bundles one call's values as public fields: several sci_objid_s ids, two ints (recurse and
 * pathtype) that start at 0, and an fse2 record. Every object field is created up front.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoModFSE2Iter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s wadir = new sci_objid_s();
	public sci_objid_s sadir = new sci_objid_s();
	public int  recurse;
	public int  pathtype;
	public sci_objid_s nextwafse = new sci_objid_s();
	public sci_objid_s nextwadir = new sci_objid_s();
	public sci_objid_s nextsafse = new sci_objid_s();
	public sci_objid_s nextsadir = new sci_objid_s();
	public sci_fse2_s fse2p = new sci_fse2_s();
	intScalar  hopi_return_value_ = new intScalar();
	/**
	 * Returns the same intScalar instance each time, not a copy, so a value written into it is
	 * visible through the returned Object.
	 */
	public Object getReturnValObj() { return hopi_return_value_; } 
};
