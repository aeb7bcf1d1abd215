/*
 * Contract with one void method taking hopi, session and four object ids; failures raise
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginUpdateWorkarea {
  public abstract void BeginUpdateWorkarea(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, sci_objid_s objid4) throws HopiException;
}
