/*
 * Declares a void call over context, session, three ids, an int which, an item id and a
 * sci_bfse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoBFSEIter {
    public void _DoBFSEIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s archive,
	int which,
	sci_objid_s item,
	sci_bfse_s bfse)
	throws HopiException;
}
