/*
 * Void single-method interface that, unlike the other tag callbacks, takes a second sci_user_id_s,
 * new_user_id_p, after the object, parent and grandparent ids; failures surface as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanModifyTag {
    void CanModifyTag (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_user_id_s user_id_p,
                       int flags,
                       sci_objid_s obj_p,
                       sci_objid_s parent_p,
                       sci_objid_s grandparent_p,
                       sci_user_id_s new_user_id_p)
                       throws HopiException;
}
