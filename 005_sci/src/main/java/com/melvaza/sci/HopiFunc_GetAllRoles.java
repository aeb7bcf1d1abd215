package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Role names are written into the string list p2.
 */
public interface HopiFunc_GetAllRoles {
    public void GetAllRoles(sci_hopi_s p0, sci_session_s p1, sci_small_string_list_s p2) throws HopiException;
}
