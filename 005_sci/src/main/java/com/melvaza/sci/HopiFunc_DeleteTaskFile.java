/*
 * Declares one void DeleteTaskFile operation that takes hopi and session, then an int, a String
 * and a StringScalar, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_DeleteTaskFile
{
  public abstract void DeleteTaskFile(sci_hopi_s hopi, sci_session_s session, int intValue, String string, StringScalar stringScalar)
    throws HopiException;
}
