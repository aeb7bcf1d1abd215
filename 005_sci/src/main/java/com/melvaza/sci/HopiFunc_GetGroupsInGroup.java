package com.melvaza.sci;

// Interface to the GetGroupsInGroup method.

public interface HopiFunc_GetGroupsInGroup
{

  // Invoke GetGroupsInGroup on specified object
  public void GetGroupsInGroup(sci_hopi_s hopi, sci_session_s session, String groupName, int nFilterFlag, sci_groupinfolist_s groupInfoList) throws com.melvaza.hopi.HopiException;

}
