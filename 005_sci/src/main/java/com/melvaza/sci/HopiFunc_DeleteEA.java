/*
 * Declares one void DeleteEA operation that takes hopi, session, three sci_objid_s values and a
 * String, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DeleteEA
{
  public abstract void DeleteEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, String string)
    throws HopiException;
}
