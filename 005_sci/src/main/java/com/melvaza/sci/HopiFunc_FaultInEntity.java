package com.melvaza.sci;

import com.melvaza.hopi.HopiException;
import com.melvaza.hopi.StringScalar;

/**
 * Callback type for FaultInEntity; results come back through the StringScalar p3, not a return
 * value.
 */
public interface HopiFunc_FaultInEntity {
    public void FaultInEntity(sci_hopi_s p0, sci_session_s p1, String p2, StringScalar p3) throws HopiException;
}
