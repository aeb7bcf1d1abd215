/*
 * Takes project and area ids, source and target ids, and an int moveoptions, and returns nothing.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_MoveFSE {
  void MoveFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s srcid, sci_objid_s targetid, int moveoptions) throws HopiException;
}
