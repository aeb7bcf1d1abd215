package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Every group is written into sci_groupinfolist_s groupinfolist.
 */
public interface HopiFunc_GetAllGroups {
    public void GetAllGroups(sci_hopi_s context, sci_session_s session, sci_groupinfolist_s groupinfolist) throws HopiException;
}
