package com.melvaza.sci;

// Interface to the GetModifiableUserAttributes method.

public interface HopiFunc_GetModifiableUserAttributes
{

  // Invoke GetModifiableUserAttributes on specified object
  public void GetModifiableUserAttributes(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s userNames, sci_user_attr_type_list_s attrTypeList, sci_errno_list_s errNoList) throws com.melvaza.hopi.HopiException;

}
