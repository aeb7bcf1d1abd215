/*
 * Contract with one void method taking hopi, session, an object id and an iterator struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginCompletedBkgJobIter {
  public abstract void BeginCompletedBkgJobIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_iter_s iter) throws HopiException;
}
