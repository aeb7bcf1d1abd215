/*
 * Declares a void call over context, session, three ids, an int which, an objA id and a trailing
 * sci_fse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoFSEIter {
    public void _DoFSEIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s archive,
	int which,
	sci_objid_s objA,
	sci_fse_s fse)
	throws HopiException;
}
