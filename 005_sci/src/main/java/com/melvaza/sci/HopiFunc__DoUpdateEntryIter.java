/*
 * Declares a void call with the same arguments as _DoSubmitEntryIter up to the intScalar
 * branchLength, but ending in a sci_updateentry_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc__DoUpdateEntryIter {
    public void _DoUpdateEntryIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	sci_objid_s archive,
	intScalar branchLength,
	sci_updateentry_s entry)
	throws HopiException;
}
