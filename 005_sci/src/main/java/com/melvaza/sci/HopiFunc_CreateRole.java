/*
 * Declares one void CreateRole operation that takes hopi and session, then a small string, a
 * sci_role_attr_s and three small-string lists, and may throw HopiException; no result is
 * returned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateRole
{
  public abstract void CreateRole(sci_hopi_s hopi, sci_session_s session, sci_small_string_s smallString, sci_role_attr_s roleAttr, sci_small_string_list_s stringList1, sci_small_string_list_s stringList2, sci_small_string_list_s stringList3)
    throws HopiException;
}
