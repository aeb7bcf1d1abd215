/*
 * Carries only context and session, and collects user records into userinfolist, the same list
 * type the group-admin lookup fills. The status is read through getReturnValObj after a cast to
 * intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllTSUsers implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_userinfolist_s userinfolist;     // OUT
    HopiFormal_GetAllTSUsers()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        userinfolist       = new sci_userinfolist_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
