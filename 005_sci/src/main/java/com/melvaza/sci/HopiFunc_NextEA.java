/*
 * Takes project, area and fse ids plus eaname and eaOldvalue Strings, and fills a sci_eaarray_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextEA {
  void NextEA(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s fseid, String eaname, String eaOldvalue, sci_eaarray_s eas) throws HopiException;
}
