/*
 * Contract with one void method taking hopi, session, two ints, two strings and a StringScalar;
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_AddPreWfVarOp {
  public abstract void AddPreWfVarOp(sci_hopi_s hopi, sci_session_s session, int value1, int value2, String string1, String string2, StringScalar stringScalar) throws HopiException;
}
