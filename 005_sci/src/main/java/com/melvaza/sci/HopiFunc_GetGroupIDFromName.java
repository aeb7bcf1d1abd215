package com.melvaza.sci;

// Interface to the GetGroupIDFromName method.

public interface HopiFunc_GetGroupIDFromName
{

  // Invoke GetGroupIDFromName on specified object
  public void GetGroupIDFromName(sci_hopi_s hopi, sci_session_s session, String groupName, sci_group_id_s groupId) throws com.melvaza.hopi.HopiException;

}
