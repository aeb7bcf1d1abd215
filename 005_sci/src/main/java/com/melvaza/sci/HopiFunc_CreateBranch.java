/*
 * Declares one void CreateBranch operation that takes hopi and session, then three sci_objid_s
 * values and a sci_newbranchinfo_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateBranch
{
  public abstract void CreateBranch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_newbranchinfo_s newBranchInfo, sci_objid_s objId3)
    throws HopiException;
}
