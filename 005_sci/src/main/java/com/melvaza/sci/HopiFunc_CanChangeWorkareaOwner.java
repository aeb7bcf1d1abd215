/*
 * Contract with one void method taking hopi, session, a user id struct, an int and three object
 * ids.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_CanChangeWorkareaOwner {
  public abstract void CanChangeWorkareaOwner(sci_hopi_s hopi, sci_session_s session, sci_user_id_s userId, int value, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3) throws HopiException;
}
