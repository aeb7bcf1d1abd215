/*
 * Like FlushOutEntity, but entity_str is passed as sci_entity_string_s rather than String.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_FlushOutEntityUnbounded {
    public void FlushOutEntityUnbounded(sci_hopi_s context, sci_session_s session, sci_entity_string_s entity_str) throws HopiException;
}
