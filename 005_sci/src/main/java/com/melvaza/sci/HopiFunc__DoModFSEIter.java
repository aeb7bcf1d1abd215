/*
 * Declares a void call over context, session, four ids, an int which, the ids objA through objD,
 * and a single sci_fse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoModFSEIter {
    public void _DoModFSEIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s user,
	sci_objid_s archive,
	int which,
	sci_objid_s objA,
	sci_objid_s objB,
	sci_objid_s objC,
	sci_objid_s objD,
	sci_fse_s fse)
	throws HopiException;
}
