package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id; the FSE is filled into sci_fse_s p5.
 */
public interface HopiFunc_FindFSEByID {
    public void FindFSEByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_fse_s p5) throws HopiException;
}
