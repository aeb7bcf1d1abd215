/*
 * Reads a session String, then writes a role name into a StringScalar and a role id into an
 * intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

public interface HopiFunc_GetSessionStringUserAndRole {
  void GetSessionStringUserAndRole(sci_hopi_s hopi, sci_session_s session, String cSessionString, StringScalar cRoleName, intScalar nRoleId) throws HopiException;
}
