package com.melvaza.sci;

// Interface to the GetOperationInfo method.

public interface HopiFunc_GetOperationInfo
{

  // Invoke GetOperationInfo on specified object
  public void GetOperationInfo(sci_hopi_s hopi, sci_session_s session, sci_small_string_list_s opNames, sci_operation_info_list_s opInfoList, sci_errno_list_s errors) throws com.melvaza.hopi.HopiException;

}
