/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_workarea_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextWorkarea {
    public void _NextWorkarea(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_workarea_s workarea)
	throws HopiException;
}
