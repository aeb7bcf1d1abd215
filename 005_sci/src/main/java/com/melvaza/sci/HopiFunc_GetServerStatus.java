/*
 * Fills the caller's sci_serverstatus_s for the server given by serverid.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetServerStatus {
  void GetServerStatus(sci_hopi_s hopi, sci_session_s session, sci_objid_s serverid, sci_serverstatus_s status) throws HopiException;
}
