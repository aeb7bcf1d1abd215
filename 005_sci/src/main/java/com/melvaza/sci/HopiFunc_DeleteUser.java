/*
 * Declares one void DeleteUser operation that takes hopi, session and a small string, and may
 * throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DeleteUser
{
  public abstract void DeleteUser(sci_hopi_s hopi, sci_session_s session, sci_small_string_s smallString)
    throws HopiException;
}
