/*
 * Declares a void call taking a context, a session, a sci_iter_s and a sci_edition_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextEdition {
    public void _NextEdition(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_edition_s edition)
	throws HopiException;
}
