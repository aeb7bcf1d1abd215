package com.melvaza.sci;

// Interface to the GetPermissionRelatedAttributes method.

public interface HopiFunc_GetPermissionRelatedAttributes
{

  // Invoke GetPermissionRelatedAttributes on specified object
  public void GetPermissionRelatedAttributes(sci_hopi_s hopi, sci_session_s session, sci_vpath_s pvpath, sci_perm_attribs_s pperm_attribs) throws com.melvaza.hopi.HopiException;

}
