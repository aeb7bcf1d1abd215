package com.melvaza.sci;

// Interface to the GetFakeSessionStringWithDomain method.

public interface HopiFunc_GetFakeSessionStringWithDomain
{

  // Invoke GetFakeSessionStringWithDomain on specified object
  public void GetFakeSessionStringWithDomain(sci_hopi_s hopi, sci_session_s session, String userName, String sDomain, int nflag, com.melvaza.hopi.StringScalar psSessionStr) throws com.melvaza.hopi.HopiException;

}
