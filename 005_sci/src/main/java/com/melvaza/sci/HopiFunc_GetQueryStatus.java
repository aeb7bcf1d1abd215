package com.melvaza.sci;

// Interface to the GetQueryStatus method.

public interface HopiFunc_GetQueryStatus
{

  // Invoke GetQueryStatus on specified object
  public void GetQueryStatus(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidQuery, long llReserved, sci_query_status_s queryStatus) throws com.melvaza.hopi.HopiException;

}
