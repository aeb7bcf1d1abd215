/*
 * Declares one void method, usable as a lambda, whose last argument is a sci_newfseinfo_s after
 * the hopi handle, session, user id, flags, object and parent ids.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanCreateFSE {
    void CanCreateFSE (sci_hopi_s hopi_p,
                       sci_session_s session_p,
                       sci_user_id_s user_id_p,
                       int flags,
                       sci_objid_s obj_p,
                       sci_objid_s parent_p,
                       sci_newfseinfo_s info_p)
                       throws HopiException;
}
