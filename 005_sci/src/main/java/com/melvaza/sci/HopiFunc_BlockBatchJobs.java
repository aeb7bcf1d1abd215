/*
 * Contract with one void method taking hopi, session, an object id, an int and an intScalar;
 * failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

public abstract interface HopiFunc_BlockBatchJobs {
  public abstract void BlockBatchJobs(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, int value, intScalar intValue) throws HopiException;
}
