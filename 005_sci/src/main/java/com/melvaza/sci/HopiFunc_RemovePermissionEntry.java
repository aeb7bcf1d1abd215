/*
 * Declares RemovePermissionEntry, which takes a permission entry list and a sci_vpath_s. It may
 * throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RemovePermissionEntry {

	void RemovePermissionEntry(sci_hopi_s sci_hopi_s, sci_session_s S, sci_perm_entry_list_s pl, sci_vpath_s path) throws HopiException;
}
