package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Status is filled into sci_archivestatus_s p4.
 */
public interface HopiFunc_GetArchiveStatus {
    public void GetArchiveStatus(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_archivestatus_s p4) throws HopiException;
}
