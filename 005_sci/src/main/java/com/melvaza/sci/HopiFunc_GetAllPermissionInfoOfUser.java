package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Permission info for user p3 at path p2 is written into p4.
 */
public interface HopiFunc_GetAllPermissionInfoOfUser {
    public void GetAllPermissionInfoOfUser(sci_hopi_s p0, sci_session_s p1, sci_vpath_s p2, sci_user_id_s p3, sci_perm_info_list_s p4) throws HopiException;
}
