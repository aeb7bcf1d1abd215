/*
 * Declares RenameWorkarea, which uses RenameEdition's parameter list. It returns void, and
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RenameWorkarea {

	void RenameWorkarea(sci_hopi_s H, sci_session_s S, sci_objid_s sroot, sci_objid_s edID, sci_objid_s destEdID, String newName) throws HopiException;
}
