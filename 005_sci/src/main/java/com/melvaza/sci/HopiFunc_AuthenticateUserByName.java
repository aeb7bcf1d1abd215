/*
 * Contract with one void method taking hopi, session, a user credentials struct and a user id
 * struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AuthenticateUserByName {
  public abstract void AuthenticateUserByName(sci_hopi_s hopi, sci_session_s session, sci_user_credentials_s credentials, sci_user_id_s userId) throws HopiException;
}
