/*
 * Contract with one void method taking hopi, session, three object ids and a vpath batch, throwing
 * HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_AddUpdateFSE {
  public abstract void AddUpdateFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, sci_vpath_batch_s vpathBatch) throws HopiException;
}
