/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_bfselite_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextBFSELite {
    public void _NextBFSELite(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_bfselite_s bfseLite)
	throws HopiException;
}
