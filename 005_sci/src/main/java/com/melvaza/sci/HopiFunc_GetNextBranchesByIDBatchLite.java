package com.melvaza.sci;

// Interface to the GetNextBranchesByIDBatchLite method.

public interface HopiFunc_GetNextBranchesByIDBatchLite
{

  // Invoke GetNextBranchesByIDBatchLite on specified object
  public void GetNextBranchesByIDBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int dwFlags, sci_objid_s objidStart, long llOption, sci_objnamearray_s pBranchArray) throws com.melvaza.hopi.HopiException;

}
