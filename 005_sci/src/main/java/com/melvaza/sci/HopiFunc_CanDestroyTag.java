/*
 * Void single-method interface receiving hopi handle, session, user id, int flags and object,
 * parent and grandparent ids, throwing HopiException when the call fails.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanDestroyTag {
    void CanDestroyTag (sci_hopi_s hopi_p,
                        sci_session_s session_p,
                        sci_user_id_s user_id_p,
                        int flags,
                        sci_objid_s obj_p,
                        sci_objid_s parent_p,
                        sci_objid_s grandparent_p)
                        throws HopiException;
}
