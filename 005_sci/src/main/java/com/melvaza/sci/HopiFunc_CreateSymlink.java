/*
 * Declares one void CreateSymlink operation that takes hopi and session, then two sci_objid_s
 * values, a sci_newfseinfo_s, a String and a third sci_objid_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateSymlink
{
  public abstract void CreateSymlink(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_newfseinfo_s newFseInfo, String string, sci_objid_s objId3)
    throws HopiException;
}
