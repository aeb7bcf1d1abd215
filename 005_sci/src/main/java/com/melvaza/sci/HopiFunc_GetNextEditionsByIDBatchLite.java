package com.melvaza.sci;

// Interface to the GetNextEditionsByIDBatchLite method.

public interface HopiFunc_GetNextEditionsByIDBatchLite
{

  // Invoke GetNextEditionsByIDBatchLite on specified object
  public void GetNextEditionsByIDBatchLite(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int nBranchID, sci_objid_s objidStart, int flags, long llNumber, sci_objnamearray_s pEditionArray) throws com.melvaza.hopi.HopiException;

}
