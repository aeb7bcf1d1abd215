/*
 * Takes an archive ID and receives that archive's batch job queue in jobsqueue, an
 * sci_batchjobsqueue_s that the constructor creates. archive is marked as both input and output,
 * and there is no server field. The status is read through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetBatchJobs implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s archive;        // IN/OUT

public sci_batchjobsqueue_s jobsqueue;  // OUT

    public HopiFormal_GetBatchJobs()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        archive            = new sci_objid_s();

        jobsqueue       = new sci_batchjobsqueue_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
