/*
 * Declares one void CreateEA operation that takes hopi and session, then three sci_objid_s values,
 * a String and an int, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateEA
{
  public abstract void CreateEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, String string, int intValue)
    throws HopiException;
}
