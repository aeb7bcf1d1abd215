package com.melvaza.sci;

// Interface to the GetDomainList method.

public interface HopiFunc_GetDomainList
{

  // Invoke GetDomainList on specified object
  public void GetDomainList(sci_hopi_s hopi, sci_session_s session, com.melvaza.hopi.StringScalar pDomainList) throws com.melvaza.hopi.HopiException;

}
