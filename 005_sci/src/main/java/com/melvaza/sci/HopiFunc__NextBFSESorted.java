/*
 * Declares a void call with the same argument types as _NextBFSE: context, session, sci_iter_s and
 * sci_bfse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextBFSESorted {
    public void _NextBFSESorted(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_bfse_s bfse)
	throws HopiException;
}
