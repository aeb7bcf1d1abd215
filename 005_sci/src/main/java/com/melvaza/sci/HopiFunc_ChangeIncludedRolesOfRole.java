/*
 * Lambda-compatible interface taking a role name, int flags and a sci_small_string_list_s after
 * hopi handle and session, matching the delegable-roles callback's parameter list exactly.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeIncludedRolesOfRole {
    void ChangeIncludedRolesOfRole (sci_hopi_s hopi_p,
                                    sci_session_s session_p,
                                    sci_small_string_s rolename_p,
                                    int flags,
                                    sci_small_string_list_s item_list_p)
                                    throws HopiException;
}
