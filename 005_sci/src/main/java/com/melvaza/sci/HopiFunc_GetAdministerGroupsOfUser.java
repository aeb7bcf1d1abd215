package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Groups the user administers are written into sci_groupinfolist_s p3.
 */
public interface HopiFunc_GetAdministerGroupsOfUser {
    public void GetAdministerGroupsOfUser(sci_hopi_s p0, sci_session_s p1, sci_user_id_s p2, sci_groupinfolist_s p3) throws HopiException;
}
