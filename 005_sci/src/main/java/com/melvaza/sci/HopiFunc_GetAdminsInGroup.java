package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Group is named by String p2; the admins are written into sci_userinfolist_s p3.
 */
public interface HopiFunc_GetAdminsInGroup {
    public void GetAdminsInGroup(sci_hopi_s p0, sci_session_s p1, String p2, sci_userinfolist_s p3) throws HopiException;
}
