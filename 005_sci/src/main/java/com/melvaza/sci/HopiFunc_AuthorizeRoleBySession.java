/*
 * Contract with one void method taking hopi, session and an int, throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AuthorizeRoleBySession {
  public abstract void AuthorizeRoleBySession(sci_hopi_s hopi, sci_session_s session, int value) throws HopiException;
}
