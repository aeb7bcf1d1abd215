/*
 * Matches the other FaultInEntity holders except that entity_str is an sci_entity_string_s instead
 * of a StringScalar; loc_str starts empty and getReturnValObj returns the intScalar.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FaultInEntityUnbounded implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String loc_str = "";
    public sci_entity_string_s entity_str = new sci_entity_string_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
