/*
 * Pairs a sci_user_id_s user with a sci_groupinfolist_s grouplist for GetGroupsOfUser, both
 * created at construction, plus the intScalar that getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetGroupsOfUser
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_user_id_s user = new sci_user_id_s();
    public sci_groupinfolist_s grouplist = new sci_groupinfolist_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
