package com.melvaza.sci;

// Interface to the GetNextWorkareasByIDBatchLite method.

public interface HopiFunc_GetNextWorkareasByIDBatchLite
{

  // Invoke GetNextWorkareasByIDBatchLite on specified object
  public void GetNextWorkareasByIDBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, int nop, sci_objid_s objid3, long lop, sci_objnamearray_s pWorkareaArray) throws com.melvaza.hopi.HopiException;

}
