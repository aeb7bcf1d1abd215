/*
 * Contract with one void method taking hopi, session, four strings and two ints, throwing
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AddRule {
  public abstract void AddRule(sci_hopi_s hopi, sci_session_s session, String string1, int value1, String string2, String string3, int value2, String string4) throws HopiException;
}
