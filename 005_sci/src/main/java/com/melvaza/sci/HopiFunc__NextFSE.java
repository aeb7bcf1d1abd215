/*
 * Declares a void call taking context, session, sci_iter_s and sci_fse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextFSE {
    public void _NextFSE(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_fse_s fse)
	throws HopiException;
}
