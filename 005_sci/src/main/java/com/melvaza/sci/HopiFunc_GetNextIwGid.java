package com.melvaza.sci;

// Interface to the GetNextIwGid method.

public interface HopiFunc_GetNextIwGid
{

  // Invoke GetNextIwGid on specified object
  public void GetNextIwGid(sci_hopi_s hopi, sci_session_s session, com.melvaza.hopi.intScalar piIwGid) throws com.melvaza.hopi.HopiException;

}
