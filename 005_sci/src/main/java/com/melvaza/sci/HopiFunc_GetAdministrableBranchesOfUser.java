package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Branch paths are written into sci_vpath_list_s p3.
 */
public interface HopiFunc_GetAdministrableBranchesOfUser {
    public void GetAdministrableBranchesOfUser(sci_hopi_s p0, sci_session_s p1, sci_user_id_s p2, sci_vpath_list_s p3) throws HopiException;
}
