/*
 * Takes project and area ids and an errPath String, and fills the caller's sci_vpath_status_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextAreaSyncError {
  void NextAreaSyncError(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, String errPath, sci_vpath_status_s status) throws HopiException;
}
