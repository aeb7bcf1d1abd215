/*
 * One void method receiving a source chain of object, parent and grandparent ids and a single
 * destination object id, plus hopi handle, session, user id and flags; with no return value, any
 * outcome reaches callers as HopiException or through the passed objects.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanPublishStagingArea {
    void CanPublishStagingArea (sci_hopi_s hopi_p,
                                sci_session_s session_p,
                                sci_user_id_s user_id_p,
                                int flags,
                                sci_objid_s src_obj_p,
                                sci_objid_s src_parent_p,
                                sci_objid_s src_grandparent_p,
                                sci_objid_s dest_obj_p)
                                throws HopiException;
}
