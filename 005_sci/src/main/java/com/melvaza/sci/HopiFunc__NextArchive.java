/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_archive_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextArchive {
    public void _NextArchive(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_archive_s archive)
	throws HopiException;
}
