package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Unbounded variant that takes sci_entity_string_s in place of the StringScalar.
 */
public interface HopiFunc_FlushOutEntityPropertiesUnbounded {
    public void FlushOutEntityPropertiesUnbounded(sci_hopi_s p0, sci_session_s p1, sci_entity_string_s p2, int p3) throws HopiException;
}
