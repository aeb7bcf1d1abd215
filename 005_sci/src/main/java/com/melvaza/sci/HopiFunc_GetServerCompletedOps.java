/*
 * Fills sci_server_stats_s for one server id, with an int limit passed alongside.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetServerCompletedOps {
  void GetServerCompletedOps(sci_hopi_s hopi, sci_session_s session, sci_objid_s serverid, int limit, sci_server_stats_s stats) throws HopiException;
}
