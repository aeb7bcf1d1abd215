package com.melvaza.sci;

// Interface to the GetPredecessors method.

public interface HopiFunc_GetPredecessors
{

  // Invoke GetPredecessors on specified object
  public void GetPredecessors(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, com.melvaza.hopi.longScalar lop, sci_objid_s pTotal, com.melvaza.hopi.longScalar lpn) throws com.melvaza.hopi.HopiException;

}
