/*
 * Holds archive and area ids and a preallocated sci_submitevent_s for GetLatestSubmitEvent, plus
 * the intScalar exposed through getReturnValObj to whoever holds this object.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetLatestSubmitEvent
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s area = new sci_objid_s();
    public sci_submitevent_s submiteventp_out = new sci_submitevent_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
