package com.melvaza.sci;

// Interface to the GetOperationCategoryInfo method.

public interface HopiFunc_GetOperationCategoryInfo
{

  // Invoke GetOperationCategoryInfo on specified object
  public void GetOperationCategoryInfo(sci_hopi_s hopi, sci_session_s session, sci_small_string_s categoryName, sci_operation_category_s operationCategories) throws com.melvaza.hopi.HopiException;

}
