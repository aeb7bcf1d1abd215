/*
 * Fills the caller-supplied sci_remove_duplicate_data_status_s for one projectid and areaid pair.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_GetRemoveDuplicateDataStatus {
  void GetRemoveDuplicateDataStatus(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_remove_duplicate_data_status_s status) throws HopiException;
}
