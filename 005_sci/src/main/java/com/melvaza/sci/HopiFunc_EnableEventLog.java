/*
 * Declares one void EnableEventLog operation that takes hopi, session and one sci_objid_s, and may
 * throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_EnableEventLog
{
  public abstract void EnableEventLog(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId)
    throws HopiException;
}
