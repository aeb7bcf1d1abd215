/*
 * Takes a group name and receives the administrators of that group into userinfolist, which the
 * constructor allocates.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAdminsInGroup implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    /**
     * A String that starts empty rather than null, so it has to be reassigned to name a group.
     */
    public String group;             // IN
    public sci_userinfolist_s userinfolist;     // OUT
    HopiFormal_GetAdminsInGroup()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        group          = "";
        userinfolist       = new sci_userinfolist_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
