/*
 * Holds the parameters for finding an update event by ID. It has the same layout as the
 * submit-event lookup, but the result goes into updateeventp as an sci_updateevent_s. eventid is
 * marked as both input and output, and every object field is allocated up front, so none is null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindUpdateEventByID implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s eventid;        // IN/OUT

public sci_updateevent_s updateeventp;  // OUT
    public HopiFormal_FindUpdateEventByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        eventid            = new sci_objid_s();

        updateeventp       = new sci_updateevent_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
