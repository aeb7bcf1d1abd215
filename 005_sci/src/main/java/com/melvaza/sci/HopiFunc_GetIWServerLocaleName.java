package com.melvaza.sci;

// Interface to the GetIWServerLocaleName method.

public interface HopiFunc_GetIWServerLocaleName
{

  // Invoke GetIWServerLocaleName on specified object
  public void GetIWServerLocaleName(sci_hopi_s hopi, sci_session_s session, com.melvaza.hopi.StringScalar pLocaleName) throws com.melvaza.hopi.HopiException;

}
