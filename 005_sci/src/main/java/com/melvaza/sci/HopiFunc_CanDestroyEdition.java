/*
 * Declares one void method with the same parameter types and order as the branch-destroy callback,
 * including object, parent and grandparent ids; nothing is returned, so HopiException carries any
 * failure.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanDestroyEdition {
    void CanDestroyEdition (sci_hopi_s hopi_p,
                            sci_session_s session_p,
                            sci_user_id_s user_id_p,
                            int flags,
                            sci_objid_s obj_p,
                            sci_objid_s parent_p,
                            sci_objid_s grandparent_p)
                            throws HopiException;
}
