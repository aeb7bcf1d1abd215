package com.melvaza.sci;

// Interface to the GetIncludedRolesOfRole method.

public interface HopiFunc_GetIncludedRolesOfRole
{

  // Invoke GetIncludedRolesOfRole on specified object
  public void GetIncludedRolesOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s roleName, int flags, sci_small_string_list_s roles) throws com.melvaza.hopi.HopiException;

}
