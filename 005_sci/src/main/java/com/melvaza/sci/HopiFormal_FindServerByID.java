/*
 * Holds context, session, serverid as an sci_objid_s and serverp as an sci_server_s, all created
 * with the object; getReturnValObj returns the intScalar field as Object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindServerByID implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s serverid = new sci_objid_s();
    public sci_server_s serverp = new sci_server_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
