package com.melvaza.sci;

// Interface to the GetNextWorkareasByNameBatchLite method.

public interface HopiFunc_GetNextWorkareasByNameBatchLite
{

  // Invoke GetNextWorkareasByNameBatchLite on specified object
  public void GetNextWorkareasByNameBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, int nop, com.melvaza.hopi.StringScalar ppszStartName, long lop, sci_objnamearray_s pWorkareaArray) throws com.melvaza.hopi.HopiException;

}
