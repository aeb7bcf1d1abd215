package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Operation names go into p3 and the status into sci_perm_status_s p4.
 */
public interface HopiFunc_GetAllPermittedOperations {
    public void GetAllPermittedOperations(sci_hopi_s p0, sci_session_s p1, sci_user_id_s p2, sci_small_string_list_s p3, sci_perm_status_s p4) throws HopiException;
}
