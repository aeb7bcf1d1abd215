/*
 * Declares a lambda-compatible void method taking an object id with its parent and relative ids,
 * plus hopi handle, session, user id and flags; failures propagate as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanDeleteFSE {
    void CanDeleteFSE (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_user_id_s user_id_p,
                       int flags,
                       sci_objid_s obj_p,
                       sci_objid_s parent_p,
                       sci_objid_s relative_p)
                       throws HopiException;
}
