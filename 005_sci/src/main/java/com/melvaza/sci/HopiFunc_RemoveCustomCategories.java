/*
 * Declares RemoveCustomCategories, which takes a list of category names, int flags and a
 * sci_errno_list_s. It may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_RemoveCustomCategories {

	void RemoveCustomCategories(sci_hopi_s sci_hopi_s, sci_session_s S, sci_small_string_list_s categories, int flags, sci_errno_list_s errnos) throws HopiException;
}
