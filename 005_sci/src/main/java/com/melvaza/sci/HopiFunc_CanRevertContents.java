/*
 * One void method taking source object and parent ids, then destination object and grandparent ids
 * with no destination parent, after hopi handle, session, user id and flags; HopiException is
 * declared.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanRevertContents {
    void CanRevertContents (sci_hopi_s hopi_p,
                            sci_session_s session_p,
                            sci_user_id_s user_id_p,
                            int flags,
                            sci_objid_s src_obj_p,
                            sci_objid_s src_parent_p,
                            sci_objid_s dest_obj_p,
                            sci_objid_s dest_grandparent_p)
                            throws HopiException;
}
