/*
 * Like FlushOutEntityProperties, but entity_str is a sci_entity_string_s instead of a
 * StringScalar; int action follows.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_FlushOutEntityPropertiesUnbounded {
    public void FlushOutEntityPropertiesUnbounded(sci_hopi_s context, sci_session_s session, sci_entity_string_s entity_str, int action) throws HopiException;
}
