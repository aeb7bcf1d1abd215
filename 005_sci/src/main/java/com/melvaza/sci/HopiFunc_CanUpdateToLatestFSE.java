/*
 * Single void method with a source object, parent and relative id but, unlike the changed-FSE
 * update callback, no destination ids or filetype; hopi handle, session, user id and flags come
 * first.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanUpdateToLatestFSE {
    void CanUpdateToLatestFSE (sci_hopi_s hopi_p,
                               sci_session_s session_p,
                               sci_user_id_s user_id_p,
                               int flags,
                               sci_objid_s src_obj_p,
                               sci_objid_s src_parent_p,
                               sci_objid_s src_relative_p)
                               throws HopiException;
}
