/*
 * Contract with one void method taking hopi, session, a vpath batch and a branch info batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchVpathToBranchInfo {
  public abstract void BatchVpathToBranchInfo(sci_hopi_s hopi, sci_session_s session, sci_vpath_batch_s vpathBatch, sci_branchinfo_batch_s branchInfoBatch) throws HopiException;
}
