package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Callback type for FaultInEntity; results come back through the StringScalar entity_str, not a return
 * value.
 */
public interface HopiFunc_FaultInEntity {
    public void FaultInEntity(sci_hopi_s context, sci_session_s session, String loc_str, StringScalar entity_str) throws HopiException;
}
