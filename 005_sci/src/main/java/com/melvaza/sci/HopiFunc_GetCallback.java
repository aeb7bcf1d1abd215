package com.melvaza.sci;

// Interface to the GetCallback method.

public interface HopiFunc_GetCallback
{

  // Invoke GetCallback on specified object
  public void GetCallback(sci_hopi_s hopi, sci_session_s session, sci_objid_s srcobjid, sci_objid_s airootobjid, int type_id, com.melvaza.hopi.StringScalar ppCommandName, com.melvaza.hopi.StringScalar ppCallbackStr) throws com.melvaza.hopi.HopiException;

}
