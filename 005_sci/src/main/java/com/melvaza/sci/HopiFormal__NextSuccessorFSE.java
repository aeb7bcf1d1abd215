/*
 * Holds an iter object and two further slots, a sci_oafse_s record and a longScalar named
 * successorrelation, each created at construction. The int result is kept in its own intScalar,
 * apart from the longScalar, and is returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal__NextSuccessorFSE implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_iter_s iter = new sci_iter_s();
	public sci_oafse_s successorfse = new sci_oafse_s();
	public longScalar successorrelation = new longScalar();
	intScalar hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
