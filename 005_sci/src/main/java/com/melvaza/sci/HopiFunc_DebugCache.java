/*
 * Declares one void DebugCache operation that takes only hopi and session, and may throw
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DebugCache
{
  public abstract void DebugCache(sci_hopi_s hopi, sci_session_s session)
    throws HopiException;
}
