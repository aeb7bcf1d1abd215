/*
 * Contract with one void method taking hopi, session, two object ids, three ints and an iterator
 * struct, throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BeginOpenApiFSEIter {
  public abstract void BeginOpenApiFSEIter(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, int value1, int value2, int value3, sci_iter_s iter) throws HopiException;
}
