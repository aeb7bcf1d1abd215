/*
 * Takes server and archive ids after the handles _hopi and sessionp; may throw HopiException.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Status is filled into sci_archivestatus_s statusp.
 */
public interface HopiFunc_GetArchiveStatus {
    public void GetArchiveStatus(sci_hopi_s _hopi, sci_session_s sessionp, sci_objid_s server, sci_objid_s archive, sci_archivestatus_s statusp) throws HopiException;
}
