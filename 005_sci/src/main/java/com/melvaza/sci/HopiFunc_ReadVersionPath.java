/*
 * Declares ReadVersionPath, which takes a String vpath, four object IDs, int flags and a
 * sci_locator_s. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ReadVersionPath {

	void ReadVersionPath(sci_hopi_s sci_hopi_s, sci_session_s S, String vpath, sci_objid_s sroot, sci_objid_s edID, sci_objid_s fseID, sci_objid_s sourceFileVersionID, int flags, sci_locator_s locator) throws HopiException;
}
