package com.melvaza.sci;

// Interface to the GetFSEWindowsAcl method.

public interface HopiFunc_GetFSEWindowsAcl
{

  // Invoke GetFSEWindowsAcl on specified object
  public void GetFSEWindowsAcl(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_objid_s iiFSEID, sci_win_acl_s windowscharacl) throws com.melvaza.hopi.HopiException;

}
