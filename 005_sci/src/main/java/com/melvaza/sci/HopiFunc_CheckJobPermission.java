/*
 * One void method taking a user id, a sci_small_string_s job, int flags and a sci_perm_status_s
 * after hopi handle and session; being void, any status must come back through an argument or
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckJobPermission {
    void CheckJobPermission (sci_hopi_s hopi_p,
                             sci_session_s session_p,
                             sci_user_id_s user_id_p,
                             sci_small_string_s job_p,
                             int flags,
                             sci_perm_status_s perm_status_p)
                             throws HopiException;
}
