package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Usage is returned in sci_largeint_s p6, sized beyond a plain int.
 */
public interface HopiFunc_GetAreaDiskUsageInfo {
    public void GetAreaDiskUsageInfo(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, int p5, sci_largeint_s p6) throws HopiException;
}
