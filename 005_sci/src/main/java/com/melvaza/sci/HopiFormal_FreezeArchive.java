/*
 * Parameters for freezing one archive, named by server and archive, for freezeSeconds.
 * freezeExpire is an output of its own, separate from the status in hopi_return_value_. The
 * constructor creates both as intScalar objects.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FreezeArchive implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public int freezeSeconds;    // IN
    /**
     * Typed intScalar rather than int, like the status holder, while the input freezeSeconds is a
     * bare int.
     */
    public intScalar    freezeExpire; // OUT

    public HopiFormal_FreezeArchive()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server         = new sci_objid_s();
        archive         = new sci_objid_s();
        freezeSeconds       = 0;
        freezeExpire   = new intScalar();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    
    intScalar         hopi_return_value_;      // output
}
