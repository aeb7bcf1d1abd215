/*
 * Declares one void CopyFile operation that takes hopi and session, then four sci_objid_s values
 * and a sci_newfseinfo_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CopyFile
{
  public abstract void CopyFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, sci_newfseinfo_s newFseInfo, sci_objid_s objId4)
    throws HopiException;
}
