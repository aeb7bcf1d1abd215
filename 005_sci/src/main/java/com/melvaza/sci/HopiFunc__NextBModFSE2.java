/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_bfse2_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextBModFSE2 {
    public void _NextBModFSE2(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_bfse2_s bfse2)
	throws HopiException;
}
