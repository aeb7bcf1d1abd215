package com.melvaza.sci;

// Interface to the GetOpenApiFSEInfo method.

public interface HopiFunc_GetOpenApiFSEInfo
{

  // Invoke GetOpenApiFSEInfo on specified object
  public void GetOpenApiFSEInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidContainer, sci_objid_s objidRoot, int dwFlags, sci_oafse_s oafse) throws com.melvaza.hopi.HopiException;

}
