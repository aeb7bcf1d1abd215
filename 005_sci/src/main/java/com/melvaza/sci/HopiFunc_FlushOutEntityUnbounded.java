package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Unbounded variant of FlushOutEntity that takes sci_entity_string_s.
 */
public interface HopiFunc_FlushOutEntityUnbounded {
    public void FlushOutEntityUnbounded(sci_hopi_s p0, sci_session_s p1, sci_entity_string_s p2) throws HopiException;
}
