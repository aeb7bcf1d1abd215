package com.melvaza.sci;

// Interface to the GetQueryData method.

public interface HopiFunc_GetQueryData
{

  // Invoke GetQueryData on specified object
  public void GetQueryData(sci_hopi_s hopi, sci_session_s session, sci_objid_s objidQuery, long llStart, long llBatchSize, long llSortId, sci_query_result_s queryResult) throws com.melvaza.hopi.HopiException;

}
