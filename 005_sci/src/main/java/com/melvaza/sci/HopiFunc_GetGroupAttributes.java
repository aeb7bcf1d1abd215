package com.melvaza.sci;

// Interface to the GetGroupAttributes method.

public interface HopiFunc_GetGroupAttributes
{

  // Invoke GetGroupAttributes on specified object
  public void GetGroupAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s groupNames, sci_group_attr_list_s groupAttribs, sci_errno_list_s errNos) throws com.melvaza.hopi.HopiException;

}
