/*
 * Declares one void DebugPrintLog operation that takes hopi, session, one sci_objid_s and a long,
 * and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DebugPrintLog
{
  public abstract void DebugPrintLog(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId, long longValue)
    throws HopiException;
}
