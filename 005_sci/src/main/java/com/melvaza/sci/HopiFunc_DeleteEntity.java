/*
 * Declares one void DeleteEntity operation that takes hopi, session and a String, and may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DeleteEntity
{
  public abstract void DeleteEntity(sci_hopi_s hopi, sci_session_s session, String string)
    throws HopiException;
}
