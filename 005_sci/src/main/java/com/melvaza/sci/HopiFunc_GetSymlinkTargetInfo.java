/*
 * Takes project, area and path ids and writes its result as text into the outlnkinfo StringScalar
 * holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetSymlinkTargetInfo {
  void GetSymlinkTargetInfo(sci_hopi_s hopi, sci_session_s session, sci_objid_s project, sci_objid_s area, sci_objid_s path, StringScalar outlnkinfo) throws HopiException;
}
