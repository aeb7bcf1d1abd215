/*
 * Parameter list matches the staging-area publish callback exactly: source object, parent and
 * grandparent ids, then one destination id, after hopi handle, session, user id and flags;
 * HopiException is declared.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanPublishWorkarea {
    void CanPublishWorkarea (sci_hopi_s hopi_p,
                             sci_session_s session_p,
                             sci_user_id_s user_id_p,
                             int flags,
                             sci_objid_s src_obj_p,
                             sci_objid_s src_parent_p,
                             sci_objid_s src_grandparent_p,
                             sci_objid_s dest_obj_p)
                             throws HopiException;
}
