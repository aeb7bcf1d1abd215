/*
 * Fills sci_stagingarea_s for the given project, area and server ids, all passed as sci_objid_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetStagingArea {
  void GetStagingArea(sci_hopi_s hopi, sci_session_s session, sci_objid_s projid, sci_objid_s areaid, sci_objid_s serverid, sci_stagingarea_s stagingarea) throws HopiException;
}
