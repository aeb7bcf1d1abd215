package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Lookup by id through three object ids; the area is filled into sci_area_s areap.
 */
public interface HopiFunc_FindAreaByID {
    public void FindAreaByID(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s area, sci_area_s areap) throws HopiException;
}
