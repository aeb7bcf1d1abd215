/*
 * Declares one void CreateTag operation that takes hopi and session, then five sci_objid_s values,
 * a StringScalar, a sci_newtaginfo_s and a sixth sci_objid_s, and may throw HopiException; nothing
 * is returned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_CreateTag
{
  public abstract void CreateTag(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, sci_objid_s objId4, sci_objid_s objId5, StringScalar stringScalar, sci_newtaginfo_s newTagInfo, sci_objid_s objId6)
    throws HopiException;
}
