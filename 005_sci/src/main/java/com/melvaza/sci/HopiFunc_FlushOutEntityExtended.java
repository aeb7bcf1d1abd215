package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Extended variant of FlushOutEntity with the same argument list.
 */
public interface HopiFunc_FlushOutEntityExtended {
    public void FlushOutEntityExtended(sci_hopi_s p0, sci_session_s p1, String p2) throws HopiException;
}
