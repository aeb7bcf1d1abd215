/*
 * Declares one void CreateRenderedXMLFile operation that takes hopi and session, then four
 * sci_objid_s values, a String, a long and a fifth sci_objid_s, and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateRenderedXMLFile
{
  public abstract void CreateRenderedXMLFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_objid_s objId3, sci_objid_s objId4, String string, long longValue, sci_objid_s objId5)
    throws HopiException;
}
