package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Role for the user is returned as an int in the intScalar p3.
 */
public interface HopiFunc_GetBestRole {
    public void GetBestRole(sci_hopi_s p0, sci_session_s p1, sci_user_id_s p2, intScalar p3) throws HopiException;
}
