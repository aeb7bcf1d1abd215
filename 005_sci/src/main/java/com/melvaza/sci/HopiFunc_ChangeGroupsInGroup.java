/*
 * Void single-method interface shaped like the group-admin callback: a name, int flags and a
 * sci_small_string_list_s after hopi handle and session.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeGroupsInGroup {
    void ChangeGroupsInGroup (sci_hopi_s hopi_p,
                              sci_session_s session_p,
                              sci_small_string_s name_p,
                              int flags,
                              sci_small_string_list_s item_list_p)
                              throws HopiException;
}
