/*
 * Declares a void call taking context, session, a sci_iter_s and three sci_fse_s arguments: in,
 * out and aux.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextChangedFSE3 {
    public void _NextChangedFSE3(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_fse_s in,
	sci_fse_s out,
	sci_fse_s aux)
	throws HopiException;
}
