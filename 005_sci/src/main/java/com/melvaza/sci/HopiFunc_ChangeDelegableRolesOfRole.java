/*
 * Declares one void method taking a role name as sci_small_string_s, int flags and a
 * sci_small_string_list_s after hopi handle and session; it throws HopiException on failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeDelegableRolesOfRole {
    void ChangeDelegableRolesOfRole (sci_hopi_s hopi_p,
                                     sci_session_s session_p,
                                     sci_small_string_s rolename_p,
                                     int flags,
                                     sci_small_string_list_s item_list_p)
                                     throws HopiException;
}
