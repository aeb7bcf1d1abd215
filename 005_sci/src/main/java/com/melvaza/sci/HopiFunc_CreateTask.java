/*
 * Declares one void CreateTask operation that takes hopi and session, then an int, a String, an
 * intScalar and a StringScalar, and may throw HopiException; nothing is returned directly.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public abstract interface HopiFunc_CreateTask
{
  public abstract void CreateTask(sci_hopi_s hopi, sci_session_s session, int intValue, String string, intScalar intScalarValue, StringScalar stringScalar)
    throws HopiException;
}
