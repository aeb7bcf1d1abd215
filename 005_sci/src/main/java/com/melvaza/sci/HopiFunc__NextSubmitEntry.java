/*
 * Declares a void call taking context, session, a sci_iter_s and a sci_submitentry_s named entry.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__NextSubmitEntry {
    public void _NextSubmitEntry(sci_hopi_s context,
	sci_session_s session,
	sci_iter_s iter,
	sci_submitentry_s entry)
	throws HopiException;
}
