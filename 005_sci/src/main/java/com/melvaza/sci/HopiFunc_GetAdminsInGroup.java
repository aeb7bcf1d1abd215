package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Group is named by String group; the admins are written into sci_userinfolist_s userinfolist.
 */
public interface HopiFunc_GetAdminsInGroup {
    public void GetAdminsInGroup(sci_hopi_s context, sci_session_s session, String group, sci_userinfolist_s userinfolist) throws HopiException;
}
