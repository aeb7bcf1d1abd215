/*
 * Carries a context, a session and an sci_entity_string_s entity description for a flush call that
 * reports only an integer status. The constructor allocates the entity object, so it is never null
 * on a fresh instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FlushOutEntityUnbounded implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_entity_string_s entity_str;           // IN
    HopiFormal_FlushOutEntityUnbounded()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        entity_str          = new sci_entity_string_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
