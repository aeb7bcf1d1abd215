package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Takes four object ids and writes an int result into the intScalar p6.
 */
public interface HopiFunc_GetAreaFromFSE {
    public void GetAreaFromFSE(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, intScalar p6) throws HopiException;
}
