/*
 * Contract with one void method taking hopi, session, two object ids and an iterator struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginSuccessorFSEIter {
  public abstract void BeginSuccessorFSEIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_iter_s iter) throws HopiException;
}
