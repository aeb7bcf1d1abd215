/*
 * Holds five sci_objid_s ids and a submitevent record for one call, and every field is created up
 * front. getReturnValObj returns the result holder itself rather than a copy of its value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__DoSubmitEventIter implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_objid_s server = new sci_objid_s();
	public sci_objid_s archive = new sci_objid_s();
	public sci_objid_s area = new sci_objid_s();
	public sci_objid_s inoutarea = new sci_objid_s();
	public sci_objid_s inoutevent = new sci_objid_s();
	public sci_submitevent_s submiteventp = new sci_submitevent_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
