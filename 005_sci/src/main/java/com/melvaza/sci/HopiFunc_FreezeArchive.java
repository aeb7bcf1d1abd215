package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.intScalar;

/**
 * Single-archive freeze; the result is written into the intScalar p5.
 */
public interface HopiFunc_FreezeArchive {
    public void FreezeArchive(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, int p4, intScalar p5) throws HopiException;
}
