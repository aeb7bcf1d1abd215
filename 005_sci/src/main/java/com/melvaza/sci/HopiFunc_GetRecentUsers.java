package com.melvaza.sci;

// Interface to the GetRecentUsers method.

public interface HopiFunc_GetRecentUsers
{

  // Invoke GetRecentUsers on specified object
  public void GetRecentUsers(sci_hopi_s hopi, sci_session_s session, sci_objid_s libObjId, sci_recentuserlist_s recentListBuffer) throws com.melvaza.hopi.HopiException;

}
