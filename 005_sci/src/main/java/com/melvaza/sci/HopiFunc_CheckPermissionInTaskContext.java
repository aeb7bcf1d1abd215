/*
 * Declares a void method whose parameters, hopi handle, session, user id, operation name,
 * sci_vpath_s, int conditional and sci_perm_status_s, match the job-context callback in type and
 * order; HopiException is its only declared checked exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckPermissionInTaskContext {
    void CheckPermissionInTaskContext (sci_hopi_s hopi_p,
                                       sci_session_s session_p,
                                       sci_user_id_s user_id_p,
                                       sci_small_string_s operation_p,
                                       sci_vpath_s vpath_p,
                                       int conditional,
                                       sci_perm_status_s perm_status_p)
                                       throws HopiException;
}
