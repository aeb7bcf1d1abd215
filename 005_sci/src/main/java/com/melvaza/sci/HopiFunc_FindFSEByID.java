package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the FSE is filled into sci_fse_s fsep.
 */
public interface HopiFunc_FindFSEByID {
    public void FindFSEByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s fse, sci_fse_s fsep) throws HopiException;
}
