package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Queued jobs are written into sci_batchjobsqueue_s jobsqueue.
 */
public interface HopiFunc_GetBatchJobs {
    public void GetBatchJobs(sci_hopi_s hopi_, sci_session_s session, sci_objid_s archive, sci_batchjobsqueue_s jobsqueue) throws HopiException;
}
