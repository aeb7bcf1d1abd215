/*
 * Contract with one void method taking hopi, session, a vpath batch and a workarea info batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchVpathToWorkareaInfo {
  public abstract void BatchVpathToWorkareaInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpathBatch, sci_wainfo_batch_s workareaInfoBatch) throws HopiException;
}
