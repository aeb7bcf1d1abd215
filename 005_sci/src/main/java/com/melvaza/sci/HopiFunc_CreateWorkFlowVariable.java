/*
 * Declares one void CreateWorkFlowVariable operation that takes hopi and session, then an int, two
 * Strings and a StringScalar, and may throw HopiException; it matches CreateTaskVariable's
 * signature.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_CreateWorkFlowVariable
{
  public abstract void CreateWorkFlowVariable(sci_hopi_s hopi, sci_session_s session, int intValue, String string1, String string2, StringScalar stringScalar)
    throws HopiException;
}
