package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Extended variant of FaultInEntity with the same signature; its result is also written into
 * StringScalar p3.
 */
public interface HopiFunc_FaultInEntityExtended {
    public void FaultInEntityExtended(sci_hopi_s p0, sci_session_s p1, String p2, StringScalar p3) throws HopiException;
}
