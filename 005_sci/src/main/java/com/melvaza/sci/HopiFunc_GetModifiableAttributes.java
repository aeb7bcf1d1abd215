package com.melvaza.sci;

// Interface to the GetModifiableAttributes method.

public interface HopiFunc_GetModifiableAttributes
{

  // Invoke GetModifiableAttributes on specified object
  public void GetModifiableAttributes(sci_hopi_s hopi, sci_session_s session, sci_user_kind_list_s userKindList, sci_user_attr_type_list_s attrTypeList) throws com.melvaza.hopi.HopiException;

}
