package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Callback type with five object-id arguments; the shown code does not mark which ones are inputs
 * and which are outputs.
 */
public interface HopiFunc_FindCommonAncestorFSE {
    public void FindCommonAncestorFSE(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_objid_s p5, sci_objid_s p6) throws HopiException;
}
