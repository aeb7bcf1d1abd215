/*
 * Single void method that adds a long fseflags after the object, parent and relative ids, separate
 * from the int flags earlier in the list; failure surfaces as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CanSetFSEFlags {
    void CanSetFSEFlags (sci_hopi_s hopi_p,
                         sci_session_s session_p,
                         sci_user_id_s user_id_p,
                         int flags,
                         sci_objid_s obj_p,
                         sci_objid_s parent_p,
                         sci_objid_s relative_p,
                         long fseflags)
                         throws HopiException;
}
