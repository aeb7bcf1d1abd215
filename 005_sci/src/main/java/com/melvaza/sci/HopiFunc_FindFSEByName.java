package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup that also takes an int p6; the found id is written into sci_objid_s p7.
 */
public interface HopiFunc_FindFSEByName {
    public void FindFSEByName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, String p5, int p6, sci_objid_s p7) throws HopiException;
}
