package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Single-method callback type for the EndSubmitFSE call; every implementation takes the hopi and
 * session handles first.
 */
public interface HopiFunc_EndSubmitFSE {
    public void EndSubmitFSE(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5) throws HopiException;
}
