/*
 * Declares one void DestroyWorkFlow operation that takes hopi and session, then an int and a
 * StringScalar, and may throw HopiException; nothing is returned directly.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_DestroyWorkFlow
{
  public abstract void DestroyWorkFlow(sci_hopi_s hopi, sci_session_s session, int intValue, StringScalar stringScalar)
    throws HopiException;
}
