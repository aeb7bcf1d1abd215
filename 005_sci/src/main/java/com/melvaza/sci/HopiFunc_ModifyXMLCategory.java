/*
 * Takes project, area, fse and category ids, and passes the category text as a StringScalar holder
 * rather than a plain String.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_ModifyXMLCategory {
  void ModifyXMLCategory(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s fseid, sci_objid_s catid, StringScalar category) throws HopiException;
}
