/*
 * Declares a void call taking a context, a session, a host string and a long delta, failing via
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__RequestSharedMemorySession {
    public void _RequestSharedMemorySession(sci_hopi_s context,
	sci_session_s session,
	String host,
	long delta)
	throws HopiException;
}
