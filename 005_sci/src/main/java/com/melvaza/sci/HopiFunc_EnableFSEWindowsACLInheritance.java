/*
 * Declares one void EnableFSEWindowsACLInheritance operation that takes hopi, session and three
 * sci_objid_s values, and may throw HopiException; unlike the disable counterpart, it has no
 * boolean.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_EnableFSEWindowsACLInheritance
{
  public abstract void EnableFSEWindowsACLInheritance(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3)
    throws HopiException;
}
