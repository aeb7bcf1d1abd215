/*
 * Holds context, session, iter and a sci_bfse_s record, the same field types as
 * HopiFormal__NextBFSE. The int result scalar is exposed by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextBFSESorted implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_iter_s iter = new sci_iter_s();
	public sci_bfse_s bfsep = new sci_bfse_s();
	intScalar hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
