/*
 * Takes a user ID and receives that user's best role as an integer in userrolep.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetBestRole implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_user_id_s userid;           // IN
    /**
     * An intScalar, so the role comes back in a holder separate from the call's own status in
     * hopi_return_value_.
     */
    public intScalar     userrolep;     // OUT
    HopiFormal_GetBestRole()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        userid          = new sci_user_id_s();
        userrolep       = new intScalar();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
