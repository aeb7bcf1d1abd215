/*
 * Single void method taking a user id, operation name, int conditional and sci_perm_status_s after
 * hopi handle and session; unlike the task-context callback, it takes no sci_vpath_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckTaskPermission {
    void CheckTaskPermission (sci_hopi_s hopi_p,
                              sci_session_s session_p,
                              sci_user_id_s user_id_p,
                              sci_small_string_s operation_p,
                              int conditional,
                              sci_perm_status_s perm_status_p)
                              throws HopiException;
}
