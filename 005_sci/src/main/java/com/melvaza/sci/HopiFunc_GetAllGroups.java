package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Every group is written into sci_groupinfolist_s p2.
 */
public interface HopiFunc_GetAllGroups {
    public void GetAllGroups(sci_hopi_s p0, sci_session_s p1, sci_groupinfolist_s p2) throws HopiException;
}
