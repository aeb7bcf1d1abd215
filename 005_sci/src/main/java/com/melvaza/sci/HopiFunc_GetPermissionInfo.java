package com.melvaza.sci;

// Interface to the GetPermissionInfo method.

public interface HopiFunc_GetPermissionInfo
{

  // Invoke GetPermissionInfo on specified object
  public void GetPermissionInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_s vpath1, int nvpathflag, int nretreiveinfoflags, sci_perm_info_list_s permission_info_list) throws com.melvaza.hopi.HopiException;

}
