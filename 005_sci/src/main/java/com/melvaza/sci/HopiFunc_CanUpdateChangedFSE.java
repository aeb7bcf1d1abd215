/*
 * Declares one void method taking two parallel id triples, source and destination, each of object,
 * parent and relative, followed by an int filetype, after hopi handle, session, user id and flags;
 * with no return value, any outcome reaches callers only as HopiException or through the passed
 * objects.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanUpdateChangedFSE {
    void CanUpdateChangedFSE (sci_hopi_s hopi_p,
                              sci_session_s session_p,
                              sci_user_id_s user_id_p,
                              int flags,
                              sci_objid_s src_obj_p,
                              sci_objid_s src_parent_p,
                              sci_objid_s src_relative_p,
                              sci_objid_s dest_obj_p,
                              sci_objid_s dest_parent_p,
                              sci_objid_s dest_relative_p,
                              int filetype)
                              throws HopiException;
}
