package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Unbounded variant of FaultInEntity that writes into sci_entity_string_s rather than a
 * StringScalar.
 */
public interface HopiFunc_FaultInEntityUnbounded {
    public void FaultInEntityUnbounded(sci_hopi_s p0, sci_session_s p1, String p2, sci_entity_string_s p3) throws HopiException;
}
