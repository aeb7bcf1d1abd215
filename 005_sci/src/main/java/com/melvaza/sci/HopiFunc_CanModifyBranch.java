/*
 * One-method callback taking object, parent and grandparent ids after the hopi handle, session,
 * user id and flags; being void, it exposes its outcome only through HopiException or argument
 * state.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanModifyBranch {
    void CanModifyBranch (sci_hopi_s hopi_p,
                          sci_session_s session_p,
                          sci_user_id_s user_id_p,
                          int flags,
                          sci_objid_s obj_p,
                          sci_objid_s parent_p,
                          sci_objid_s grandparent_p)
                          throws HopiException;
}
