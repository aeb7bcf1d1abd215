/*
 * Declares RenameBranch, which takes two object IDs, a branchID and the new name String.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RenameBranch {

	void RenameBranch(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s branchID, String newName) throws HopiException;
}
