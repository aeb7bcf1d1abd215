/*
 * Declares one void DestroyWorkarea operation that takes hopi, session and three sci_objid_s
 * values, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DestroyWorkarea
{
  public abstract void DestroyWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3)
    throws HopiException;
}
