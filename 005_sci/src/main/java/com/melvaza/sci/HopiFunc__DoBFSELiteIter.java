/*
 * Declares a void call with the same argument order as _DoBFSEIter, but ending in a sci_bfselite_s
 * instead of a sci_bfse_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoBFSELiteIter {
    public void _DoBFSELiteIter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s archive,
	int which,
	sci_objid_s item,
	sci_bfselite_s bfseLite)
	throws HopiException;
}
