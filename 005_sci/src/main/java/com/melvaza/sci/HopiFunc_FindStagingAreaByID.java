package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the staging area is filled into sci_stagingarea_s stagingareap.
 */
public interface HopiFunc_FindStagingAreaByID {
    public void FindStagingAreaByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s stagingarea, sci_stagingarea_s stagingareap) throws HopiException;
}
