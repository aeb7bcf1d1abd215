package com.melvaza.sci;

// Interface to the GetExtAttr method.

public interface HopiFunc_GetExtAttr
{

  // Invoke GetExtAttr on specified object
  public void GetExtAttr(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidContainer, sci_objid_s objidRoot, sci_objid_s objidOwner, String szName, sci_extattr_s extattr) throws com.melvaza.hopi.HopiException;

}
