package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id through three object ids; the area is filled into sci_area_s p5.
 */
public interface HopiFunc_FindAreaByID {
    public void FindAreaByID(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_area_s p5) throws HopiException;
}
