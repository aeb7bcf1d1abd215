/*
 * Contract with one void method taking hopi, session, two ints and a StringScalar, reporting
 * errors through HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_AddNestedJob {
  public abstract void AddNestedJob(sci_hopi_s hopi, sci_session_s session, int value1, int value2, StringScalar stringScalar) throws HopiException;
}
