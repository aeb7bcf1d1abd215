/*
 * Declares RemoveTaskFiles, which takes int flags, a list of appTypeNames and a sci_errno_list_s
 * for errors.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RemoveTaskFiles {

	void RemoveTaskFiles(sci_hopi_s sci_hopi_s, sci_session_s S, int flags, sci_small_string_list_s appTypeNames, sci_errno_list_s errors) throws HopiException;
}
