/*
 * Declares one void method with workarea, branch and archive ids and a sci_user_id_s after hopi
 * handle and session; no flags are passed and HopiException is declared.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ChangeWorkareaOwner {
    void ChangeWorkareaOwner (sci_hopi_s hopi_p,
                              sci_session_s session_p,
                              sci_objid_s workarea_p,
                              sci_objid_s branch_p,
                              sci_objid_s archive_p,
                              sci_user_id_s user_id_p)
                              throws HopiException;
}
