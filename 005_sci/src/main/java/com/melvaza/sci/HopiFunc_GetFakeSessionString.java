package com.melvaza.sci;

// Interface to the GetFakeSessionString method.

public interface HopiFunc_GetFakeSessionString
{

  // Invoke GetFakeSessionString on specified object
  public void GetFakeSessionString(sci_hopi_s hopi, sci_session_s session, String szUserName, int flags, com.melvaza.hopi.StringScalar psOutBuff) throws com.melvaza.hopi.HopiException;

}
