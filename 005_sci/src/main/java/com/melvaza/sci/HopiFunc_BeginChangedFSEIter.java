/*
 * Contract with one void method taking hopi, session, four object ids, an int, a predicate, new
 * iterator info and an iterator struct; failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginChangedFSEIter {
  public abstract void BeginChangedFSEIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, sci_objid_s objid4, int value, sci_predicate_s predicate, sci_newiterinfo_s newIterInfo, sci_iter_s iter) throws HopiException;
}
