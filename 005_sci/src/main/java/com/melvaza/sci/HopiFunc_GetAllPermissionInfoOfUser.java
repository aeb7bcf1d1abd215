package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Permission info for user userid at path vpath is written into per.
 */
public interface HopiFunc_GetAllPermissionInfoOfUser {
    public void GetAllPermissionInfoOfUser(sci_hopi_s hopi, sci_session_s s, sci_vpath_s vpath, sci_user_id_s userid, sci_perm_info_list_s per) throws HopiException;
}
