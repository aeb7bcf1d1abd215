/*
 * Contract with one void method taking hopi, session, two ints, an intScalar and a StringScalar;
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public abstract interface HopiFunc_CallServerBack {
  public abstract void CallServerBack(sci_hopi_s hopi, sci_session_s session, int value1, int value2, intScalar intValue, StringScalar stringScalar) throws HopiException;
}
