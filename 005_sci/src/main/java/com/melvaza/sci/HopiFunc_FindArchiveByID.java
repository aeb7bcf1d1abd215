package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the archive found is written into the caller-supplied sci_archive_s p4.
 */
public interface HopiFunc_FindArchiveByID {
    public void FindArchiveByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_archive_s p4) throws HopiException;
}
