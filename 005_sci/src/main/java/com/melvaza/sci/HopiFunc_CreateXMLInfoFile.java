/*
 * Declares one void CreateXMLInfoFile operation that takes hopi and session, then two sci_objid_s
 * values, a sci_newfseinfo_s, an int, a sci_objid_s, a String and a final sci_objid_s, and may
 * throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CreateXMLInfoFile
{
  public abstract void CreateXMLInfoFile(sci_hopi_s hopi, sci_session_s session, sci_objid_s objId1, sci_objid_s objId2, sci_newfseinfo_s newFseInfo, int intValue, sci_objid_s objId3, String string, sci_objid_s objId4)
    throws HopiException;
}
