package com.melvaza.sci;

// Interface to the GetNextBranchesByNameBatchLite method.

public interface HopiFunc_GetNextBranchesByNameBatchLite
{

  // Invoke GetNextBranchesByNameBatchLite on specified object
  public void GetNextBranchesByNameBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int dwFlags, com.melvaza.hopi.StringScalar ppszStartName, long llOption, sci_objnamearray_s pBranchArray) throws com.melvaza.hopi.HopiException;

}
