package com.melvaza.sci;

// Interface to the GetNextBranchesByNameBatch method.

public interface HopiFunc_GetNextBranchesByNameBatch
{

  // Invoke GetNextBranchesByNameBatch on specified object
  public void GetNextBranchesByNameBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int dwFlags, com.melvaza.hopi.StringScalar ppszStartName, long llOption, sci_brancharray_s pBranchArray) throws com.melvaza.hopi.HopiException;

}
