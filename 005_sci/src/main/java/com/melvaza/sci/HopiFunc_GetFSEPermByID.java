package com.melvaza.sci;

// Interface to the GetFSEPermByID method.

public interface HopiFunc_GetFSEPermByID
{

  // Invoke GetFSEPermByID on specified object
  public void GetFSEPermByID(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_objid_s iiFSEID, int iAttr, com.melvaza.hopi.StringScalar pstrPerm) throws com.melvaza.hopi.HopiException;

}
