/*
 * Single void method like the one-path permission callback, but with a source and a target
 * sci_vpath_s between the operation name and the sci_perm_status_s; hopi handle, session and user
 * id come first, and HopiException is declared.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_CheckPermissionForTwoObjects {
    void CheckPermissionForTwoObjects (sci_hopi_s hopi_p,
                                       sci_session_s session_p,
                                       sci_user_id_s user_id_p,
                                       sci_small_string_s operation_p,
                                       sci_vpath_s source_vpath_p,
                                       sci_vpath_s target_vpath_p,
                                       sci_perm_status_s perm_status_p)
                                       throws HopiException;
}
