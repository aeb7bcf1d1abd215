/*
 * Contract with one void method taking hopi, session, one object id and an operation struct,
 * throwing HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AbortOperation {
  public abstract void AbortOperation(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid, sci_operation_s operation) throws HopiException;
}
