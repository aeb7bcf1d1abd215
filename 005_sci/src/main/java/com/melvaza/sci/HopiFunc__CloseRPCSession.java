/*
 * Declares one void operation over a sci_hopi_s context and a sci_session_s, failing via
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__CloseRPCSession {
    public void _CloseRPCSession(sci_hopi_s context, sci_session_s session)
	throws HopiException;
}
