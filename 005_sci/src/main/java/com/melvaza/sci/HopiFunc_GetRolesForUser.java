/*
 * Writes roles for a user id and a String vpath into one StringScalar rather than into a list.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetRolesForUser {
  void GetRolesForUser(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userid, String vpath, StringScalar roles) throws HopiException;
}
