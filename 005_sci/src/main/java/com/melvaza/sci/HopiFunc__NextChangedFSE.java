/*
 * Declares a void call taking context, session, a sci_iter_s and two sci_fse_s arguments, in and
 * out.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextChangedFSE {
    public void _NextChangedFSE(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_fse_s in,
	sci_fse_s out)
	throws HopiException;
}
