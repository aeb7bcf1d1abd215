package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Role for the user is returned as an int in the intScalar userrolep.
 */
public interface HopiFunc_GetBestRole {
    public void GetBestRole(sci_hopi_s context, sci_session_s session, sci_user_id_s userid, intScalar userrolep) throws HopiException;
}
