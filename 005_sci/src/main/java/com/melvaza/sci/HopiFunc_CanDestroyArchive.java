/*
 * Same parameter types and order as the archive-creation callback: hopi handle, session, user id,
 * flags, object and parent ids; the void method reports outcomes only via HopiException or
 * argument changes.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanDestroyArchive {
    void CanDestroyArchive (sci_hopi_s hopi_p,
                            sci_session_s session_p,
                            sci_user_id_s user_id_p,
                            int flags,
                            sci_objid_s obj_p,
                            sci_objid_s parent_p)
                            throws HopiException;
}
