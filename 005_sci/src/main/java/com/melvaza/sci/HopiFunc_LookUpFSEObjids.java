/*
 * Takes project and area ids, a sci_xmlquery_s and a user id; it outputs through a count holder, a
 * sci_objid_s array, an intVarray of types, value and key lists, and an error struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.intVarray;

public interface HopiFunc_LookUpFSEObjids {
  void LookUpFSEObjids(sci_hopi_s hopi, sci_session_s session, sci_objid_s projectid, sci_objid_s areaid, sci_xmlquery_s query, sci_user_id_s userid, intScalar nCount, sci_objid_s[] outObjID, intVarray outObjTypes, sci_attr_val_list_sVarray values, sci_attr_key_list_s keys, sci_query_error_s error) throws HopiException;
}
