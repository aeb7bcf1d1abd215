/*
 * Maps an int role id, together with int flags, to a name written into the StringScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public interface HopiFunc_GetRoleNameFromID {
  void GetRoleNameFromID(sci_hopi_s hopi, sci_session_s session, int roleid, int flags, StringScalar rolename) throws HopiException;
}
