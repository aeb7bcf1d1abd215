package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup after three object ids; the found id is written into the last argument p6.
 */
public interface HopiFunc_FindBranchByName {
    public void FindBranchByName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, String p5, sci_objid_s p6) throws HopiException;
}
