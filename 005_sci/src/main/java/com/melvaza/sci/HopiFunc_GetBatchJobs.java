package com.melvaza.sci;

import com.melvaza.hopi.HopiException;

/**
 * Queued jobs are written into sci_batchjobsqueue_s p3.
 */
public interface HopiFunc_GetBatchJobs {
    public void GetBatchJobs(sci_hopi_s p0, sci_session_s p1, sci_objid_s p2, sci_batchjobsqueue_s p3) throws HopiException;
}
