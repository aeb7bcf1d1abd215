/*
 * Contract with one void method taking hopi, session, a predicate, new iterator info and an
 * iterator struct.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginServerIter {
  public abstract void BeginServerIter(sci_hopi_s hopi, sci_session_s session, sci_predicate_s predicate, sci_newiterinfo_s newIterInfo, sci_iter_s iter) throws HopiException;
}
