package com.melvaza.sci;

// Interface to the GetNextBranchesByIDBatch method.

public interface HopiFunc_GetNextBranchesByIDBatch
{

  // Invoke GetNextBranchesByIDBatch on specified object
  public void GetNextBranchesByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int dwFlags, sci_objid_s objidStart, long llOption, sci_brancharray_s pBranchArray) throws com.melvaza.hopi.HopiException;

}
