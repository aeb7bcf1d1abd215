/*
 * Contract with one void method taking hopi, session, four object ids, new iterator info and an
 * iterator struct, throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginSubmitEntryIter {
  public abstract void BeginSubmitEntryIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, sci_objid_s objid4, sci_newiterinfo_s newIterInfo, sci_iter_s iter) throws HopiException;
}
