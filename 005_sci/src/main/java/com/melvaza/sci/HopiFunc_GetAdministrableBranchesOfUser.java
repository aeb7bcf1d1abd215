package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Branch paths are written into sci_vpath_list_s brlist.
 */
public interface HopiFunc_GetAdministrableBranchesOfUser {
    public void GetAdministrableBranchesOfUser(sci_hopi_s context, sci_session_s session, sci_user_id_s user, sci_vpath_list_s brlist) throws HopiException;
}
