/*
 * Parameters for fetching one background job: server and archive locate it, jobid names it, and
 * job receives an sci_bkgjob_s. jobid is marked as both input and output, and every object field
 * is allocated, so none starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetBkgJob implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s jobid;        // IN/OUT

public sci_bkgjob_s job;  // OUT

    public HopiFormal_GetBkgJob()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        jobid            = new sci_objid_s();

        job       = new sci_bkgjob_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
