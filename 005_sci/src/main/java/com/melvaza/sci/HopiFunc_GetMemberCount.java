package com.melvaza.sci;

// Interface to the GetMemberCount method.

public interface HopiFunc_GetMemberCount
{

  // Invoke GetMemberCount on specified object
  public void GetMemberCount(sci_hopi_s hopi, sci_session_s session, sci_small_string_s groupName, boolean nRecursionFlag, boolean nTypeFlag, com.melvaza.hopi.intScalar pnCount) throws com.melvaza.hopi.HopiException;

}
