/*
 * Contract with one void method taking hopi, session, a vpath batch and an FSE tag info batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchVpathToFSETagInfo {
  public abstract void BatchVpathToFSETagInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpathBatch, sci_fsetaginfo_batch_s fseTagInfoBatch) throws HopiException;
}
