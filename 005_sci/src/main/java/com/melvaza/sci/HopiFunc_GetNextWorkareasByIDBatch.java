package com.melvaza.sci;

// Interface to the GetNextWorkareasByIDBatch method.

public interface HopiFunc_GetNextWorkareasByIDBatch
{

  // Invoke GetNextWorkareasByIDBatch on specified object
  public void GetNextWorkareasByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, int nop, sci_objid_s objid3, long lop, sci_workareaarray_s pWorkareaArray) throws com.melvaza.hopi.HopiException;

}
