package com.melvaza.sci;

// Interface to the GetGroupsOfUser method.

public interface HopiFunc_GetGroupsOfUser
{

  // Invoke GetGroupsOfUser on specified object
  public void GetGroupsOfUser(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userID, sci_groupinfolist_s groupInfoList) throws com.melvaza.hopi.HopiException;

}
