package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type for EndWriteEA; the last argument is passed as a plain String after three object
 * ids.
 */
public interface HopiFunc_EndWriteEA {
    public void EndWriteEA(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, String p5) throws HopiException;
}
