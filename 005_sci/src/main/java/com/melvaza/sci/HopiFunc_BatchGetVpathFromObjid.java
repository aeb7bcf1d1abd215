/*
 * Contract with one void method taking hopi, session, two object ids, an object id batch and an
 * object-id-to-vpath batch.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public abstract interface HopiFunc_BatchGetVpathFromObjid {
  public abstract void BatchGetVpathFromObjid(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objectids_batch_s objectIdsBatch, sci_objectidtovpath_batch_s objectIdToVpathBatch) throws HopiException;
}
