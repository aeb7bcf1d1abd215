/*
 * Takes source project and area ids and a dstpath String, and fills a sci_vpath_status_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_NextCopyDirError {
  void NextCopyDirError(sci_hopi_s hopi, sci_session_s session, sci_objid_s srcprojectid, sci_objid_s srcareaid, String dstpath, sci_vpath_status_s status) throws HopiException;
}
