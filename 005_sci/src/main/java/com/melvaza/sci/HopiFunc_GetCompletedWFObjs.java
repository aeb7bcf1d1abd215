/*
 * Declares the contract for GetCompletedWFObjs, taking the hopi and session handles, a count and a
 * parameter string, plus scalar holder arguments.
 */
package com.melvaza.sci;

public interface HopiFunc_GetCompletedWFObjs
{
  // Invoke GetCompletedWFObjs on specified object
  public void GetCompletedWFObjs(sci_hopi_s hopi, sci_session_s session, int obj_list_cnt, com.melvaza.hopi.StringScalar params, com.melvaza.hopi.longScalar earliest_completion_date, com.melvaza.hopi.longScalar next_object_id, com.melvaza.hopi.intScalar result, com.melvaza.hopi.StringScalar obj_list) throws com.melvaza.hopi.HopiException;
}
