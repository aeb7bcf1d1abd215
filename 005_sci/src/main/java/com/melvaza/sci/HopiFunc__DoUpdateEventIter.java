/*
 * Declares a void call over context, session, server, storageArea, user and archive ids, and a
 * trailing sci_updateevent_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoUpdateEventIter {
    public void _DoUpdateEventIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	sci_objid_s archive,
	sci_updateevent_s event)
	throws HopiException;
}
