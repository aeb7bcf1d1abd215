/*
 * Same fields as HopiFormal_GetFakeSessionString plus a plain domain String between username and
 * roleid; getReturnValObj returns this class's own intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetFakeSessionStringWithDomain
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String username = "";
    public String domain = "";
    public int roleid;
    public StringScalar sessionstring = new StringScalar("");

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
