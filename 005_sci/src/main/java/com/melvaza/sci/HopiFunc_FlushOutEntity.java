package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Flushes the entity named by String p2; this signature has no output argument.
 */
public interface HopiFunc_FlushOutEntity {
    public void FlushOutEntity(sci_hopi_s p0, sci_session_s p1, String p2) throws HopiException;
}
