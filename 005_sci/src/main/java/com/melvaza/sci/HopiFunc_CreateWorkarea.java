/*
 * Declares one void CreateWorkarea operation that takes hopi and session, then three sci_objid_s
 * values and a sci_newworkareainfo_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateWorkarea
{
  public abstract void CreateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_newworkareainfo_s newWorkareaInfo, sci_objid_s objId3)
    throws HopiException;
}
