package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Id-based corresponding-FSE lookup; it takes an int p6 before writing the result into sci_fse_s
 * p7.
 */
public interface HopiFunc_FindCorrespondingFSEByID {
    public void FindCorrespondingFSEByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, int p6, sci_fse_s p7) throws HopiException;
}
