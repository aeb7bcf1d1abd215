/*
 * Contract with one void method taking hopi, session, an int, two strings and a StringScalar;
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_AddTaskFile {
  public abstract void AddTaskFile(sci_hopi_s hopi, sci_session_s session, int value, String string1, String string2, StringScalar stringScalar) throws HopiException;
}
