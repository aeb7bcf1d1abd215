/*
 * Takes project and area ids, a sci_win_ace_list_s, an int acemode and the target fseid, and
 * returns nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ModifyFSEWindowsACL {
  void ModifyFSEWindowsACL(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_win_ace_list_s acelist, int acemode, sci_objid_s fseid) throws HopiException;
}
