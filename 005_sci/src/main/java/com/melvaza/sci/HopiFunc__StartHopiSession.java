/*
 * Declares a void call taking a context, a session and two strings, host and user, failing via
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__StartHopiSession {
    public void _StartHopiSession(sci_hopi_s context,
	sci_session_s session,
	String host,
	String user)
	throws HopiException;
}
