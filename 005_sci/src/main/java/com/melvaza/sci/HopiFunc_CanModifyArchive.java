/*
 * Single void method taking hopi handle, session, user id, flags, object and parent ids; callers
 * get no value back and must handle HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanModifyArchive {
    void CanModifyArchive (sci_hopi_s hopi_p,
                           sci_session_s session_p,
                           sci_user_id_s user_id_p,
                           int flags,
                           sci_objid_s obj_p,
                           sci_objid_s parent_p)
                           throws HopiException;
}
