/*
 * Declares a void call shaped like _DoChangedFSEIter, adding a long timeMax before which, the ids
 * objC and objD, and a third sci_fse_s named aux.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoChangedFSEIter3 {
    public void _DoChangedFSEIter3(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s user,
	sci_objid_s archive,
	long timeMax,
	int which,
	sci_objid_s objA,
	sci_objid_s objB,
	sci_objid_s objC,
	sci_objid_s objD,
	sci_fse_s in,
	sci_fse_s out,
	sci_fse_s aux)
	throws HopiException;
}
