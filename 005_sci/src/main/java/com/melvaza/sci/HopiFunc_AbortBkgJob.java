/*
 * Contract with one void method taking the hopi and session handles plus three object ids;
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AbortBkgJob {
  public abstract void AbortBkgJob(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3) throws HopiException;
}
