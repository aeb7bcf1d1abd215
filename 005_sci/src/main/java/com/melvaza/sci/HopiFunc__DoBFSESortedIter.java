/*
 * Declares a void call over context, session, three ids and an int which, with an intScalar
 * tolerance before the trailing sci_bfse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc__DoBFSESortedIter {
    public void _DoBFSESortedIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s archive,
	int which,
	intScalar tolerance,
	sci_bfse_s bfse)
	throws HopiException;
}
