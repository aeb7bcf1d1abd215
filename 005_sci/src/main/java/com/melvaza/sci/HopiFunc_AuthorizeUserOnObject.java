/*
 * Contract with one void method taking hopi, session, a string, a user id, two ints and an object
 * id.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AuthorizeUserOnObject {
  public abstract void AuthorizeUserOnObject(sci_hopi_s hopi, sci_session_s session, String string, sci_user_id_s userId, int value1, int value2, sci_objid_s objid) throws HopiException;
}
