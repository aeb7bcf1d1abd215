/*
 * Void one-method interface taking a group name, int flags and a sci_small_string_list_s after
 * hopi handle and session, and declaring HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeUsersInGroup {
    void ChangeUsersInGroup (sci_hopi_s hopi_p,
                             sci_session_s session_p,
                             sci_small_string_s groupname_p,
                             int flags,
                             sci_small_string_list_s item_list_p)
                             throws HopiException;
}
