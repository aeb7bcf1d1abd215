package com.melvaza.sci;

// Interface to the GetLatestSubmitEvent method.

public interface HopiFunc_GetLatestSubmitEvent
{

  // Invoke GetLatestSubmitEvent on specified object
  public void GetLatestSubmitEvent(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_objid_s submitobjid, sci_submitevent_s submitevent) throws com.melvaza.hopi.HopiException;

}
