/*
 * Takes ids for project, area, tag and fse, the ints flags and tag_type, a tagname, and two user
 * ids: userid and UserID_For_Display.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_ModifyTag {
  void ModifyTag(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_objid_s tagid, sci_objid_s fse, int flags, int tag_type, sci_user_id_s userid, String tagname, sci_user_id_s UserID_For_Display) throws HopiException;
}
