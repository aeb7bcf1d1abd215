/*
 * Parameter holder for GetGroupsInGroup: a plain group String, an int recurse that is 0 until set,
 * and a preallocated sci_groupinfolist_s, beside the intScalar returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetGroupsInGroup
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String group = "";
    public int recurse;
    public sci_groupinfolist_s groupinfolist = new sci_groupinfolist_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
