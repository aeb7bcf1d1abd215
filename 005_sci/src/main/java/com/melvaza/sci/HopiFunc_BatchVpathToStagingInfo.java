/*
 * Contract with one void method taking hopi, session, a vpath batch and a staging info batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchVpathToStagingInfo {
  public abstract void BatchVpathToStagingInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpathBatch, sci_staginginfo_batch_s stagingInfoBatch) throws HopiException;
}
