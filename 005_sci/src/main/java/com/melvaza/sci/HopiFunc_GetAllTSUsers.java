package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Users are written into sci_userinfolist_s userinfolist.
 */
public interface HopiFunc_GetAllTSUsers {
    public void GetAllTSUsers(sci_hopi_s context, sci_session_s session, sci_userinfolist_s userinfolist) throws HopiException;
}
