/*
 * Declares a void call over context, session, server and area ids, a byteScalar name and a
 * sci_extattr_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.byteScalar;

public interface HopiFunc__DoExtAttrIter {
    public void _DoExtAttrIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s area,
	byteScalar name,
	sci_extattr_s attr)
	throws HopiException;
}
