/*
 * Declares one void CreateUser operation that takes hopi and session, then a small string, an int,
 * a second small string and a sci_user_attr_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateUser
{
  public abstract void CreateUser(sci_hopi_s hopi, sci_session_s session, sci_small_string_s smallString1, int intValue, sci_small_string_s smallString2, sci_user_attr_s userAttr)
    throws HopiException;
}
