package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type for EndUpdateWorkarea; it takes the same argument shape as EndSubmitFSE, with four
 * object ids.
 */
public interface HopiFunc_EndUpdateWorkarea {
    public void EndUpdateWorkarea(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5) throws HopiException;
}
