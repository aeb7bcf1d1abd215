package com.melvaza.sci;

// Interface to the GetGroupNameFromID method.

public interface HopiFunc_GetGroupNameFromID
{

  // Invoke GetGroupNameFromID on specified object
  public void GetGroupNameFromID(sci_hopi_s hopi, sci_session_s session, sci_group_id_s groupId, int flag, com.melvaza.hopi.StringScalar ppGroupName) throws com.melvaza.hopi.HopiException;

}
