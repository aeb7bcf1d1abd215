package com.melvaza.sci;

// Interface to the GetNextEditionsByNameBatch method.

public interface HopiFunc_GetNextEditionsByNameBatch
{

  // Invoke GetNextEditionsByNameBatch on specified object
  public void GetNextEditionsByNameBatch(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidParent, sci_objid_s objidVersionedFolder, int nBranchID, com.melvaza.hopi.StringScalar ppszStartName, int flags, long llNumber, sci_editionarray_s pEditionArray) throws com.melvaza.hopi.HopiException;

}
