/*
 * One void method takes four object ids after the handles and may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_EndSubmitFSE {
    public void EndSubmitFSE(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s workarea, sci_objid_s submitevent) throws HopiException;
}
