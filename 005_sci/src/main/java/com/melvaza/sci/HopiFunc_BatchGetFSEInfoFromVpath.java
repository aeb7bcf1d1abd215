/*
 * Contract with one void method taking hopi, session, two StringScalars, a vpath batch and a
 * vpath-to-FSE batch; failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_BatchGetFSEInfoFromVpath {
  public abstract void BatchGetFSEInfoFromVpath(sci_hopi_s hopi, sci_session_s session, StringScalar stringScalar1, StringScalar stringScalar2, sci_vpath_batch_s vpathBatch, sci_vpath_tofse_batch_s vpathToFseBatch) throws HopiException;
}
