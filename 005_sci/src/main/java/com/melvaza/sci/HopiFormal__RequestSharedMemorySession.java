/*
 * Holds context and session objects, an arenaPath String that starts non-null, a long channelToken
 * that reads 0 until set, and the int result scalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__RequestSharedMemorySession implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public String		arenaPath = "";
	public long		channelToken;
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
