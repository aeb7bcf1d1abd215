package com.melvaza.sci;

// Interface to the GetDelegableRolesOfRole method.

public interface HopiFunc_GetDelegableRolesOfRole
{

  // Invoke GetDelegableRolesOfRole on specified object
  public void GetDelegableRolesOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s roleName, int deepCheck, sci_small_string_list_s roleSet) throws com.melvaza.hopi.HopiException;

}
