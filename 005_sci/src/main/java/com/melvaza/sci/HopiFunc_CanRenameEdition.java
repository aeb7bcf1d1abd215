/*
 * One-method interface with the same seven parameters as the branch-rename callback, object,
 * parent and grandparent ids included; being void, it can signal failure only by throwing
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanRenameEdition {
    void CanRenameEdition (sci_hopi_s hopi_p,
                           sci_session_s session_p,
                           sci_user_id_s user_id_p,
                           int flags,
                           sci_objid_s obj_p,
                           sci_objid_s parent_p,
                           sci_objid_s grandparent_p)
                           throws HopiException;
}
