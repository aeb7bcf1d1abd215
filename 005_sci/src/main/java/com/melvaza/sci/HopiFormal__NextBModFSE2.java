/*
 * Holds one call's context, session, iter and bfse2 record, each created at construction. An
 * intScalar result is returned by getReturnValObj as an Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextBModFSE2 implements HopiFormal
{
	public sci_hopi_s	context = new sci_hopi_s();
	public sci_session_s	session = new sci_session_s();
	public sci_iter_s	iter = new sci_iter_s();
	public sci_bfse2_s	bfse2p = new sci_bfse2_s();
	intScalar	hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
