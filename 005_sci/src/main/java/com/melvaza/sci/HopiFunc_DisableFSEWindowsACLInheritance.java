/*
 * Declares one void DisableFSEWindowsACLInheritance operation that takes hopi and session, then
 * two sci_objid_s values, a boolean and a third sci_objid_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DisableFSEWindowsACLInheritance
{
  public abstract void DisableFSEWindowsACLInheritance(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, boolean booleanValue, sci_objid_s objId3)
    throws HopiException;
}
