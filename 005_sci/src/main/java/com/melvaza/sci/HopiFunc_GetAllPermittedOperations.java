package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Operation names go into oplist and the status into sci_perm_status_s status.
 */
public interface HopiFunc_GetAllPermittedOperations {
    public void GetAllPermittedOperations(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, sci_small_string_list_s oplist, sci_perm_status_s status) throws HopiException;
}
