/*
 * Declares one void DeactivateArchive operation that takes hopi, session and two sci_objid_s
 * values, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_DeactivateArchive
{
  public abstract void DeactivateArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2)
    throws HopiException;
}
