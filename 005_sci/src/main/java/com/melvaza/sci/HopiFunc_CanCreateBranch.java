/*
 * Single void method that adds a sci_newbranchinfo_s after the hopi handle, session, user id,
 * flags, object and parent ids; HopiException is its only declared failure path.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanCreateBranch {
    void CanCreateBranch (sci_hopi_s hopi_p,
                          sci_session_s session_p,
                          sci_user_id_s user_id_p,
                          int flags,
                          sci_objid_s obj_p,
                          sci_objid_s parent_p,
                          sci_newbranchinfo_s new_branch_p)
                          throws HopiException;
}
