/*
 * Declares a void call over context, session, server, storageArea and user ids, an int which, a
 * src id and a sci_edition_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoEditionIter {
    public void _DoEditionIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	int which,
	sci_objid_s src,
	sci_edition_s edition)
	throws HopiException;
}
