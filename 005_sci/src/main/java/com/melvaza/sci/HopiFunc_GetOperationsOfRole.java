package com.melvaza.sci;

// Interface to the GetOperationsOfRole method.

public interface HopiFunc_GetOperationsOfRole
{

  // Invoke GetOperationsOfRole on specified object
  public void GetOperationsOfRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s roleName, int flags, sci_small_string_list_s operations) throws com.melvaza.hopi.HopiException;

}
