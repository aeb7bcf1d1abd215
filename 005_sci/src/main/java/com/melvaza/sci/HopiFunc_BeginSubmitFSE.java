/*
 * Contract with one void method taking hopi, session, three object ids, two StringScalars and a
 * fourth object id; failures raise HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

public abstract interface HopiFunc_BeginSubmitFSE {
  public abstract void BeginSubmitFSE(sci_hopi_s hopi, sci_session_s session, sci_objid_s objid1, sci_objid_s objid2, sci_objid_s objid3, StringScalar stringScalar1, StringScalar stringScalar2, sci_objid_s objid4) throws HopiException;
}
