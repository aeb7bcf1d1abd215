/*
 * Void single-method interface taking object, parent and relative ids plus a new_parent_p id,
 * after hopi handle, session, user id and flags; failures propagate as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanRenameFSE {
    void CanRenameFSE (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_user_id_s user_id_p,
                       int flags,
                       sci_objid_s obj_p,
                       sci_objid_s parent_p,
                       sci_objid_s relative_p,
                       sci_objid_s new_parent_p)
                       throws HopiException;
}
