package com.melvaza.sci;

// Interface to the GetPath method.

public interface HopiFunc_GetPath
{

  // Invoke GetPath on specified object
  public void GetPath(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidContainer, sci_objid_s objidWho, sci_objid_s objidWhat, int nForObject, int nServerFormat, com.melvaza.hopi.StringScalar ppszPath) throws com.melvaza.hopi.HopiException;

}
