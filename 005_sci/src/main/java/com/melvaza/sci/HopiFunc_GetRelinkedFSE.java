/*
 * Single-method contract taking four sci_objid_s ids; its only output is an int written into the
 * intScalar status holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetRelinkedFSE {
  void GetRelinkedFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s srcfseid, sci_objid_s lnkfseid, intScalar status) throws HopiException;
}
