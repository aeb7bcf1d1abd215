package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name-based counterpart of FindCorrespondingFSEByID; the name p6 and int p7 come before the
 * sci_fse_s output.
 */
public interface HopiFunc_FindCorrespondingFSEByName {
    public void FindCorrespondingFSEByName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, String p6, int p7, sci_fse_s p8) throws HopiException;
}
