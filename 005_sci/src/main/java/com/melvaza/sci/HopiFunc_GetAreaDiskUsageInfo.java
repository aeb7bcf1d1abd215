package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Usage is returned in sci_largeint_s size, sized beyond a plain int.
 */
public interface HopiFunc_GetAreaDiskUsageInfo {
    public void GetAreaDiskUsageInfo(sci_hopi_s context, sci_session_s session, sci_objid_s archive, sci_objid_s start_area, sci_objid_s end_area, int size_type, sci_largeint_s size) throws HopiException;
}
