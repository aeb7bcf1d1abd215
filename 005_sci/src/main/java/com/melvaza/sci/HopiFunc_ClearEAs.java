/*
 * One void method over hopi handle, session and an object, parent and relative id, with no user id
 * or flags.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ClearEAs {
    void ClearEAs (sci_hopi_s hopi_p,
                   sci_session_s session_p,
                   sci_objid_s objid_p,
                   sci_objid_s parent_p,
                   sci_objid_s relative_p)
                   throws HopiException;
}
