package com.melvaza.sci;

// Interface to the GetNextWorkareasByNameBatch method.

public interface HopiFunc_GetNextWorkareasByNameBatch
{

  // Invoke GetNextWorkareasByNameBatch on specified object
  public void GetNextWorkareasByNameBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, int nop, com.melvaza.hopi.StringScalar ppszStartName, long lop, sci_workareaarray_s pWorkareaArray) throws com.melvaza.hopi.HopiException;

}
