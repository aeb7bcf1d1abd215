/*
 * Variant of the property-flush formal whose entity_str is an sci_entity_string_s object instead
 * of a StringScalar. Context, session and the int action are otherwise the same, and only an
 * integer status is returned.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FlushOutEntityPropertiesUnbounded implements HopiFormal
{
    // input parameters
    public sci_hopi_s          context;      // IN
    public sci_session_s       session;   // IN
    public sci_entity_string_s entity_str;           // IN
    public int                 action;               // IN
    HopiFormal_FlushOutEntityPropertiesUnbounded()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        entity_str      = new sci_entity_string_s();
        // Starts at 0, which is also Java's default for this field.
        action          = 0;;
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
