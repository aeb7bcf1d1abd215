/*
 * Declares one void DebugPrintPoint operation that takes hopi, session, two sci_objid_s values and
 * an int, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DebugPrintPoint
{
  public abstract void DebugPrintPoint(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, int intValue)
    throws HopiException;
}
