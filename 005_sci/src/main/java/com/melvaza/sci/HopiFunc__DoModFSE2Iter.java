/*
 * Declares a void call with the same argument order as _DoBModFSE2Iter, but ending in a sci_fse2_s
 * rather than a sci_bfse2_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc__DoModFSE2Iter {
    public void _DoModFSE2Iter(sci_hopi_s context,
	sci_session_s session,
	sci_objid_s server,
	sci_objid_s userOrStore,
	sci_objid_s archive,
	sci_objid_s item,
	int which,
	int flags,
	sci_objid_s userMin,
	sci_objid_s userMax,
	sci_objid_s timeMin,
	sci_objid_s timeMax,
	sci_fse2_s fse2)
	throws HopiException;
}
