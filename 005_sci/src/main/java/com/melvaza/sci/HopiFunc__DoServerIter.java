/*
 * Declares a void call over a context, a session, a user id and a sci_server_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoServerIter {
    public void _DoServerIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s user,
	sci_server_s server)
	throws HopiException;
}
