package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Groups the user administers are written into sci_groupinfolist_s grouplist.
 */
public interface HopiFunc_GetAdministerGroupsOfUser {
    public void GetAdministerGroupsOfUser(sci_hopi_s context, sci_session_s session, sci_user_id_s user, sci_groupinfolist_s grouplist) throws HopiException;
}
