/*
 * Takes one int roleid and has no output holder or return value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_IsPredefinedRoleID {
  void IsPredefinedRoleID(sci_hopi_s hopi, sci_session_s session, int roleid) throws HopiException;
}
