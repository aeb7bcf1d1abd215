package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the server is filled into sci_server_s p3.
 */
public interface HopiFunc_FindServerByID {
    public void FindServerByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_server_s p3) throws HopiException;
}
