/*
 * Maps a role name String to an int, which is written into the intScalar roleid holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetRoleIDFromName {
  void GetRoleIDFromName(sci_hopi_s hopi, sci_session_s session, String rolename, intScalar roleid) throws HopiException;
}
