/*
 * Declares one void DeleteTaskVariable operation that takes hopi and session, then an int, a
 * String and a StringScalar, and may throw HopiException; it matches DeleteTaskFile's parameters.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_DeleteTaskVariable
{
  public abstract void DeleteTaskVariable(sci_hopi_s hopi, sci_session_s session, int intValue, String string, StringScalar stringScalar)
    throws HopiException;
}
