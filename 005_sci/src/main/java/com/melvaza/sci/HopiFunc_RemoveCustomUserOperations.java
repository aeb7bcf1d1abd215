/*
 * Declares RemoveCustomUserOperations, shaped like RemoveCustomCategories but without flags. It
 * may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RemoveCustomUserOperations {

	void RemoveCustomUserOperations(sci_hopi_s sci_hopi_s, sci_session_s S, sci_small_string_list_s customOps, sci_errno_list_s errnos) throws HopiException;
}
