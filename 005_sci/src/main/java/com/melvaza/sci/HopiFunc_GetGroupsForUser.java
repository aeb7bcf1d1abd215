package com.melvaza.sci;

// Interface to the GetGroupsForUser method.

public interface HopiFunc_GetGroupsForUser
{

  // Invoke GetGroupsForUser on specified object
  public void GetGroupsForUser(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userID, com.melvaza.hopi.StringScalar ppszGroupNames) throws com.melvaza.hopi.HopiException;

}
