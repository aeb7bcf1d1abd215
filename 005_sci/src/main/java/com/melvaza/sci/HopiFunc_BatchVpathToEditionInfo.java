/*
 * Contract with one void method taking hopi, session, a vpath batch and an edition info batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchVpathToEditionInfo {
  public abstract void BatchVpathToEditionInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpathBatch, sci_editioninfo_batch_s editionInfoBatch) throws HopiException;
}
