/*
 * One void method taking a user id, operation name, sci_vpath_s, an int conditional and a
 * sci_perm_status_s after hopi handle and session; its parameter list is identical to the
 * task-context callback's, so the two differ only in name.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckPermissionInJobContext {
    void CheckPermissionInJobContext (sci_hopi_s hopi_p,
                                      sci_session_s session_p,
                                      sci_user_id_s user_id_p,
                                      sci_small_string_s operation_p,
                                      sci_vpath_s vpath_p,
                                      int conditional,
                                      sci_perm_status_s perm_status_p)
                                      throws HopiException;
}
