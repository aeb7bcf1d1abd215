/*
 * Holds the location of a callback (server and archive) plus its integer id, and receives the
 * callback's eventpattern and programname as StringScalar outputs.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetCallback implements HopiFormal
{
    // input parameters 
    public sci_hopi_s  context;      // IN
    public sci_session_s   session;   // IN
    public sci_objid_s server;      // IN
    public sci_objid_s archive;     //IN/OUT
    /**
     * Unlike the other fields, it has no direction comment; it starts at 0 and is the only numeric
     * field apart from the status holder.
     */
    public int id;
    public StringScalar eventpattern; // OUT
    public StringScalar programname; // OUT
    HopiFormal_GetCallback()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server          = new sci_objid_s();
        archive         = new sci_objid_s();
        id              = 0;
        // Both string outputs start as StringScalar objects built from the empty string, so
        // neither field is null before the call.
        eventpattern    = new StringScalar("");
        programname     = new StringScalar("");
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
