/*
 * Declares a void call taking a context, a session and two strings, host and cookie, failing via
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__OpenRPCSession {
    public void _OpenRPCSession(sci_hopi_s context,
	sci_session_s session,
	String host,
	String cookie)
	throws HopiException;
}
