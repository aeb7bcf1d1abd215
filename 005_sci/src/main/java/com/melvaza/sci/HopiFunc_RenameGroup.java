/*
 * Declares RenameGroup, which takes the old and new group names as sci_small_string_s. It throws
 * HopiException on failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RenameGroup {

	void RenameGroup(sci_hopi_s H, sci_session_s S, sci_small_string_s oldGroupName, sci_small_string_s newGroupName) throws HopiException;
}
