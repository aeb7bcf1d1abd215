/*
 * Holds an iter object and three distinct sci_fse_s instances, fse1p to fse3p, each created with
 * the holder. It also holds the int result scalar, which getReturnValObj returns as an Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextChangedFSE3 implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_iter_s iter = new sci_iter_s();
	public sci_fse_s fse1p = new sci_fse_s();
	public sci_fse_s fse2p = new sci_fse_s();
	public sci_fse_s fse3p = new sci_fse_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
