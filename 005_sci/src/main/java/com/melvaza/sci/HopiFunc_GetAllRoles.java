package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Role names are written into the string list rolelist.
 */
public interface HopiFunc_GetAllRoles {
    public void GetAllRoles(sci_hopi_s context, sci_session_s session, sci_small_string_list_s rolelist) throws HopiException;
}
