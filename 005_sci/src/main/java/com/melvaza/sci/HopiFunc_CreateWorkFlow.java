/*
 * Declares one void CreateWorkFlow operation that takes hopi and session, then a String, an
 * intScalar and a StringScalar, and may throw HopiException; nothing is returned directly.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public abstract interface HopiFunc_CreateWorkFlow
{
  public abstract void CreateWorkFlow(sci_hopi_s hopi, sci_session_s session, String string, intScalar intScalarValue, StringScalar stringScalar)
    throws HopiException;
}
