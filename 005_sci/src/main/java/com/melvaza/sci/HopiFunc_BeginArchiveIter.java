/*
 * Contract with one void method taking hopi, session, an object id, a predicate, new iterator info
 * and an iterator struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginArchiveIter {
  public abstract void BeginArchiveIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_predicate_s predicate, sci_newiterinfo_s newIterInfo, sci_iter_s iter) throws HopiException;
}
