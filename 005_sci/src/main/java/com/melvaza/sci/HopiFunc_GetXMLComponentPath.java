/*
 * Takes project, area and file ids, an xpathquery String, a long contextnodeid and int flags, and
 * writes a path into outpath.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetXMLComponentPath {
  void GetXMLComponentPath(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s fileid, String xpathquery, long contextnodeid, int flags, StringScalar outpath) throws HopiException;
}
