/*
 * Declares a void call over context and session, four ids, an int which, objA and objB ids, and
 * two sci_fse_s arguments named in and out.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoChangedFSEIter {
    public void _DoChangedFSEIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s user,
	sci_objid_s archive,
	int which,
	sci_objid_s objA,
	sci_objid_s objB,
	sci_fse_s in,
	sci_fse_s out)
	throws HopiException;
}
