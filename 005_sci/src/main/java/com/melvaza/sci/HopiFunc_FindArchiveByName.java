package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by name String name; the matching id is written into the sci_objid_s archive.
 */
public interface HopiFunc_FindArchiveByName {
    public void FindArchiveByName(sci_hopi_s context, sci_session_s session, sci_objid_s server, String name, sci_objid_s archive) throws HopiException;
}
