/*
 * Holds GetMemberCount arguments: a sci_small_string_s group, boolean recurse and countgroups that
 * are both false until set, and an intScalar count distinct from the intScalar getReturnValObj
 * returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetMemberCount
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_s group = new sci_small_string_s();
    public boolean recurse;
    public boolean countgroups;
    public intScalar count = new intScalar();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
