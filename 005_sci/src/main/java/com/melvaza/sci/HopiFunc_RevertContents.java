/*
 * Declares RevertContents, which takes an FSE ID, a source version ID, int flags and a newFSEID
 * object. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RevertContents {

	void RevertContents(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID, sci_objid_s sourceVersionID, int flags, sci_objid_s newFSEID) throws HopiException;
}
