package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Job details are filled into sci_bkgjob_s job.
 */
public interface HopiFunc_GetBkgJob {
    public void GetBkgJob(sci_hopi_s context, sci_session_s session, sci_objid_s server, sci_objid_s archive, sci_objid_s jobid, sci_bkgjob_s job) throws HopiException;
}
