/*
 * Holds a context, a session, an iter object and an archive record as fields created up front. An
 * int result slot is read back through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__NextArchive implements HopiFormal
{
	public sci_hopi_s context = new sci_hopi_s();
	public sci_session_s session = new sci_session_s();
	public sci_iter_s iter = new sci_iter_s();
	public sci_archive_s archivep = new sci_archive_s();
	intScalar  hopi_return_value_ = new intScalar();
	public Object getReturnValObj() { return hopi_return_value_; } 
};
