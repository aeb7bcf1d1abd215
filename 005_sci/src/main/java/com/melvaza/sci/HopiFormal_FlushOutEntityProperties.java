/*
 * Holds the inputs for flushing entity properties: an entity string and an int action that selects
 * what is done with them, plus the integer status.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_FlushOutEntityProperties implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    /**
     * Typed as StringScalar here, while the plain flush formals use a String for a field of the
     * same name.
     */
    public StringScalar        entity_str;           // IN
    public int                 action;               // IN
    HopiFormal_FlushOutEntityProperties()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        entity_str      = new StringScalar("");;
        // Explicitly 0, matching Java's default, so an action the caller never assigns stays 0.
        action          = 0;;
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
