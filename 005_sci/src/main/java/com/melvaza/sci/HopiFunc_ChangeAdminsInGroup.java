/*
 * Single void method taking a sci_small_string_s group name, int flags and a
 * sci_small_string_list_s of items after hopi handle and session, with no user id.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeAdminsInGroup {
    void ChangeAdminsInGroup (sci_hopi_s hopi_p,
                              sci_session_s session_p,
                              sci_small_string_s groupname_p,
                              int flags,
                              sci_small_string_list_s item_list_p)
                              throws HopiException;
}
