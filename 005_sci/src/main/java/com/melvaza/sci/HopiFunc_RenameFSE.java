/*
 * Declares RenameFSE, which takes the entry, a new parent ID, the new name and an int
 * autoProjectDeploy. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RenameFSE {

	void RenameFSE(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fse, sci_objid_s newParent, String newName, int autoProjectDeploy) throws HopiException;
}
