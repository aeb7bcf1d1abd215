package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Users are written into sci_userinfolist_s p2.
 */
public interface HopiFunc_GetAllTSUsers {
    public void GetAllTSUsers(sci_hopi_s p0, sci_session_s p1, sci_userinfolist_s p2) throws HopiException;
}
