/*
 * Contract with one void method taking hopi, session, a string and an intScalar; failures raise
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public abstract interface HopiFunc_AllocateEntityIDValue {
  public abstract void AllocateEntityIDValue(sci_hopi_s hopi, sci_session_s session, String string, intScalar intValue) throws HopiException;
}
