/*
 * Contract with one void method taking hopi, session, two object ids, three strings and an int;
 * errors arrive as HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_ActivateArchive {
  public abstract void ActivateArchive(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, String string1, String string2, String string3, int value, sci_objid_s objid2) throws HopiException;
}
