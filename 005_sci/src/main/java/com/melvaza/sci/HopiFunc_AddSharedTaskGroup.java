/*
 * Contract with one void method taking hopi, session, an int, a string and a StringScalar,
 * throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_AddSharedTaskGroup {
  public abstract void AddSharedTaskGroup(sci_hopi_s hopi, sci_session_s session, int value, String string, StringScalar stringScalar) throws HopiException;
}
