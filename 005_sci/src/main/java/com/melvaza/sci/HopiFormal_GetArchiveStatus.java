/*
 * Holds server and archive identifiers for reading an archive's status into status, an
 * sci_archivestatus_s. server is marked as both input and output, while archive is marked as input
 * only. The numeric result sits apart in hopi_return_value_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetArchiveStatus implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN/OUT
    public sci_objid_s archive;    // IN

public sci_archivestatus_s status;  // OUT
    public HopiFormal_GetArchiveStatus()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        status       = new sci_archivestatus_s();
        hopi_return_value_ = new intScalar();

    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
