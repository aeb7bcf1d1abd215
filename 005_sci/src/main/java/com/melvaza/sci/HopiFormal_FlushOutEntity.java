/*
 * Holds a context, a session and an entity description string for a flush call whose only output
 * is an integer status.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FlushOutEntity implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    /**
     * A String, so changing it means reassigning the field; it starts as the empty string, not
     * null.
     */
    public String              entity_str;           // IN
    HopiFormal_FlushOutEntity()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        entity_str          = "";
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
