/*
 * Takes a user ID as input and returns a group-info list for the call that lists the groups the
 * user administers. The constructor allocates both, so neither is null, and the status is read
 * through getReturnValObj after a cast to intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAdministerGroupsOfUser implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_user_id_s user;           // IN
    public sci_groupinfolist_s grouplist;     // OUT
    HopiFormal_GetAdministerGroupsOfUser()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        user          = new sci_user_id_s();
        grouplist       = new sci_groupinfolist_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
