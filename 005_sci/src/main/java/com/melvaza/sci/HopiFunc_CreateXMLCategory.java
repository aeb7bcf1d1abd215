/*
 * Declares one void CreateXMLCategory operation that takes hopi and session, then three
 * sci_objid_s values and a StringScalar, and may throw HopiException; nothing is returned
 * directly.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_CreateXMLCategory
{
  public abstract void CreateXMLCategory(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, StringScalar stringScalar)
    throws HopiException;
}
