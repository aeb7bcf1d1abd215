/*
 * Declares a void call over context, session, server and storageArea ids plus a trailing
 * sci_archive_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoArchiveIter {
    public void _DoArchiveIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_archive_s archive)
	throws HopiException;
}
