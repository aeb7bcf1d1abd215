package com.melvaza.sci;

// Interface to the GetLicenseData method.

public interface HopiFunc_GetLicenseData
{

  // Invoke GetLicenseData on specified object
  public void GetLicenseData(sci_hopi_s hopi, sci_session_s session, sci_lic_data_s licData) throws com.melvaza.hopi.HopiException;

}
