/*
 * Holds the session and a freeze duration in seconds for freezing all archives at once. It has no
 * server or archive fields, and only an integer status comes back.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FreezeAllArchives implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public int freezeSeconds;           // IN
    HopiFormal_FreezeAllArchives()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        // The freeze is 0 seconds when the caller sets nothing.
        freezeSeconds       = 0;
        hopi_return_value_ = new intScalar();
    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
