/*
 * Contract with one void method taking hopi, session, an int, a string, an int buffer, a long and
 * a StringScalar, throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_AddChoiceSuccessors {
  public abstract void AddChoiceSuccessors(sci_hopi_s hopi, sci_session_s session, int value, String string, sci_int4buff_s int4buff, long longValue, StringScalar stringScalar) throws HopiException;
}
