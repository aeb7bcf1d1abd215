package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Name lookup; the edition id is written into sci_objid_s p6.
 */
public interface HopiFunc_FindEditionByName {
    public void FindEditionByName(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, String p5, sci_objid_s p6) throws HopiException;
}
