/*
 * Single void method over three object ids named object, parent and grandparent, plus hopi handle,
 * session, user id and flags; its only declared failure is HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanDestroyBranch {
    void CanDestroyBranch (sci_hopi_s hopi_p,
                           sci_session_s session_p,
                           sci_user_id_s user_id_p,
                           int flags,
                           sci_objid_s obj_p,
                           sci_objid_s parent_p,
                           sci_objid_s grandparent_p)
                           throws HopiException;
}
