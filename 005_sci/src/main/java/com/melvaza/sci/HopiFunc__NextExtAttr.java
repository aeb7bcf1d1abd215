/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_extattr_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextExtAttr {
    public void _NextExtAttr(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_extattr_s attr)
	throws HopiException;
}
