/*
 * Groups the arguments of a lookup that finds a submit event by its ID. Session and location
 * identifiers plus eventid go in, and submiteventp and the integer status come back. The
 * constructor gives every object field its own new instance, so a fresh formal has no null fields.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindSubmitEventByID implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s eventid;        // IN/OUT

public sci_submitevent_s submiteventp;  // OUT
    public HopiFormal_FindSubmitEventByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        eventid            = new sci_objid_s();

        submiteventp       = new sci_submitevent_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
