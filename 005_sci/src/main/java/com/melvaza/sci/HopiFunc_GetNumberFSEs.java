package com.melvaza.sci;

// Interface to the GetNumberFSEs method.

public interface HopiFunc_GetNumberFSEs
{

  // Invoke GetNumberFSEs on specified object
  public void GetNumberFSEs(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidFSEContainer, sci_objid_s objidVersionedFolder, sci_objid_s objidFSERoot, com.melvaza.hopi.longScalar pnCount, com.melvaza.hopi.longScalar pnFiles, com.melvaza.hopi.longScalar pnFolders, com.melvaza.hopi.longScalar pnOther) throws com.melvaza.hopi.HopiException;

}
