/*
 * Like FaultInEntity, but entity_str is a sci_entity_string_s instead of a StringScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

public interface HopiFunc_FaultInEntityUnbounded {
    public void FaultInEntityUnbounded(sci_hopi_s context, sci_session_s session, String loc_str, sci_entity_string_s entity_str) throws HopiException;
}
