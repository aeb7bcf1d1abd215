/*
 * Declares one void CreateCustomCategories operation that takes hopi and session, then a category
 * list, an int and a sci_errno_list_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateCustomCategories
{
  public abstract void CreateCustomCategories(sci_hopi_s hopi, sci_session_s session, sci_operation_category_list_s categoryList, int intValue, sci_errno_list_s errnoList)
    throws HopiException;
}
