/*
 * Declares a void call over context, session, server, area, user, path and branch ids, then a
 * sci_tag_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoTagIter {
    public void _DoTagIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s area,
	sci_objid_s user,
	sci_objid_s path,
	sci_objid_s branch,
	sci_tag_s tag)
	throws HopiException;
}
