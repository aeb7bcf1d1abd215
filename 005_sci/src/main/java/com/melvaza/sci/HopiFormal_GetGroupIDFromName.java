/*
 * Carries a plain groupname String and a preallocated sci_group_id_s for GetGroupIDFromName, plus
 * the intScalar returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetGroupIDFromName
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String groupname = "";
    public sci_group_id_s groupid = new sci_group_id_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
