/*
 * One-method callback taking a sci_hopi_s, session, user id, int flags, object id and parent id;
 * being void, it reports any outcome only through HopiException or its arguments.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanCreateArchive {
    void CanCreateArchive (sci_hopi_s hopi_p,
                           sci_session_s session_p,
                           sci_user_id_s user_id_p,
                           int flags,
                           sci_objid_s obj_p,
                           sci_objid_s parent_p)
                           throws HopiException;
}
