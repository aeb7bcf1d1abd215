/*
 * Declares a void call over context, session, five ids including a second user id named user2, and
 * a sci_submitevent_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoSubmitEventIter {
    public void _DoSubmitEventIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	sci_objid_s archive,
	sci_objid_s user2,
	sci_submitevent_s event)
	throws HopiException;
}
