/*
 * One-method interface whose void method takes a sci_newworkareainfo_s alongside the hopi handle,
 * session, user id, flags, object and parent ids, and declares HopiException as its failure
 * channel.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanCreateWorkarea {
    void CanCreateWorkarea (sci_hopi_s hopi_p,
                            sci_session_s session_p,
                            sci_user_id_s user_id_p,
                            int flags,
                            sci_objid_s obj_p,
                            sci_objid_s parent_p,
                            sci_newworkareainfo_s wa_info_p)
                            throws HopiException;
}
