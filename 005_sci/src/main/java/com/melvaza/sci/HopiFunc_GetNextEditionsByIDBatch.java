package com.melvaza.sci;

// Interface to the GetNextEditionsByIDBatch method.

public interface HopiFunc_GetNextEditionsByIDBatch
{

  // Invoke GetNextEditionsByIDBatch on specified object
  public void GetNextEditionsByIDBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int nBranchID, sci_objid_s objidStart, int flags, long llNumber, sci_editionarray_s pEditionArray) throws com.melvaza.hopi.HopiException;

}
