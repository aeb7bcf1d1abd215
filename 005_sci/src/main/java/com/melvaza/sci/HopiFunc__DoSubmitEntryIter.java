/*
 * Declares a void call over context, session, four ids, an intScalar branchLength and a trailing
 * sci_submitentry_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc__DoSubmitEntryIter {
    public void _DoSubmitEntryIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	sci_objid_s archive,
	intScalar branchLength,
	sci_submitentry_s entry)
	throws HopiException;
}
