package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by name String p3; the matching id is written into the sci_objid_s p4.
 */
public interface HopiFunc_FindArchiveByName {
    public void FindArchiveByName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, String p3, sci_objid_s p4) throws HopiException;
}
