package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Job details are filled into sci_bkgjob_s p5.
 */
public interface HopiFunc_GetBkgJob {
    public void GetBkgJob(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_objid_s p3, sci_objid_s p4, sci_bkgjob_s p5) throws HopiException;
}
