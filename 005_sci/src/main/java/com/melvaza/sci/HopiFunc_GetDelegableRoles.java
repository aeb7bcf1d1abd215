package com.melvaza.sci;

// Interface to the GetDelegableRoles method.

public interface HopiFunc_GetDelegableRoles
{

  // Invoke GetDelegableRoles on specified object
  public void GetDelegableRoles(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userID, sci_vpath_s vpath, sci_small_string_list_s roleSet) throws com.melvaza.hopi.HopiException;

}
