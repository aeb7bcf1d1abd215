/*
 * Carries context, session, a name String that starts empty and a server sci_objid_s;
 * getReturnValObj returns the intScalar held in hopi_return_value_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindServerByName implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String name = "";
    public sci_objid_s server = new sci_objid_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
