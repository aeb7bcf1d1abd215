/*
 * Declares one void CreateGroup operation that takes hopi and session, then a small string, a
 * sci_group_attr_s and three small-string lists, and may throw HopiException; no result is
 * returned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateGroup
{
  public abstract void CreateGroup(sci_hopi_s hopi, sci_session_s session, sci_small_string_s smallString, sci_group_attr_s groupAttr, sci_small_string_list_s stringList1, sci_small_string_list_s stringList2, sci_small_string_list_s stringList3)
    throws HopiException;
}
