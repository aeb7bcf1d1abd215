/*
 * Takes actor name, int membership type, scope, permission and action, and has no output parameter
 * or return value.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_IsPermitted {
  void IsPermitted(sci_hopi_s hopi, sci_session_s session, String actorname, int membershiptype, String scope, String permission, String action) throws HopiException;
}
