package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the archive found is written into the caller-supplied sci_archive_s archivep.
 */
public interface HopiFunc_FindArchiveByID {
    public void FindArchiveByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_archive_s archivep) throws HopiException;
}
