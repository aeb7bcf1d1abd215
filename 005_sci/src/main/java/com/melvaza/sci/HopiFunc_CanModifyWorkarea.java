/*
 * Single-method interface whose void method gets hopi handle, session, user id, flags and object,
 * parent and relative ids, declaring HopiException as its only checked exception.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanModifyWorkarea {
    void CanModifyWorkarea (sci_hopi_s hopi_p,
                            sci_session_s session_p,
                            sci_user_id_s user_id_p,
                            int flags,
                            sci_objid_s obj_p,
                            sci_objid_s parent_p,
                            sci_objid_s relative_p)
                            throws HopiException;
}
