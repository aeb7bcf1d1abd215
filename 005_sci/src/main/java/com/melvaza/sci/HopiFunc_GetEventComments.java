package com.melvaza.sci;

// Interface to the GetEventComments method.

public interface HopiFunc_GetEventComments
{

  // Invoke GetEventComments on specified object
  public void GetEventComments(sci_hopi_s hopi, sci_session_s session, long eventIdLong, String sCWhereClause, int nNumberOfEventsToGet, int nStartIndex, com.melvaza.hopi.StringScalar pEventNumbers, com.melvaza.hopi.longScalar pnFirstId, com.melvaza.hopi.longScalar pnLastId, com.melvaza.hopi.intScalar pTotal, com.melvaza.hopi.StringScalar pCommentArray) throws com.melvaza.hopi.HopiException;

}
