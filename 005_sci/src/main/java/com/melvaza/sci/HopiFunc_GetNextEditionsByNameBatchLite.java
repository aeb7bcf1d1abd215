package com.melvaza.sci;

// Interface to the GetNextEditionsByNameBatchLite method.

public interface HopiFunc_GetNextEditionsByNameBatchLite
{

  // Invoke GetNextEditionsByNameBatchLite on specified object
  public void GetNextEditionsByNameBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int nBranchID, com.melvaza.hopi.StringScalar ppszStartName, int flags, long llNumber, sci_objnamearray_s pEditionArray) throws com.melvaza.hopi.HopiException;

}
