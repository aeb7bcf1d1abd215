/*
 * Contract with one void method taking hopi, session, a user id struct and an int.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AuthorizeRoleByUserID {
  public abstract void AuthorizeRoleByUserID(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userId, int value) throws HopiException;
}
