/*
 * Declares a void call over context, session, server, storageArea, user and archive ids, ending in
 * a sci_branch_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoBranchIter {
    public void _DoBranchIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s storageArea,
	sci_objid_s user,
	sci_objid_s archive,
	sci_branch_s branch)
	throws HopiException;
}
