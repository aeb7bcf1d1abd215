package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by server name; the id is written into sci_objid_s p3.
 */
public interface HopiFunc_FindServerByName {
    public void FindServerByName(sci_hopi_s p0, sci_session_s p1, String p2, sci_objid_s p3) throws HopiException;
}
