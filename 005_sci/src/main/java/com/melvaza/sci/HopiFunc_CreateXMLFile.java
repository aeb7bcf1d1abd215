/*
 * Declares one void CreateXMLFile operation that takes hopi and session, then four sci_objid_s
 * values, a String, a fifth sci_objid_s and a StringScalar, and may throw HopiException; nothing
 * is returned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_CreateXMLFile
{
  public abstract void CreateXMLFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, sci_objid_s objId4, String string, sci_objid_s objId5, StringScalar stringScalar)
    throws HopiException;
}
