/*
 * Declares one void method taking a user id, an operation name, a sci_vpath_s and a
 * sci_perm_status_s after hopi handle and session; no flags argument is passed.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckPermission {
    void CheckPermission (sci_hopi_s hopi_p,
                          sci_session_s session_p,
                          sci_user_id_s user_id_p,
                          sci_small_string_s operation_p,
                          sci_vpath_s vpath_p,
                          sci_perm_status_s perm_status_p)
                          throws HopiException;
}
