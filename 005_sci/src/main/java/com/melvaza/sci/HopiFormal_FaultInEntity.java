/*
 * Holds context and session, loc_str as a plain String and entity_str as a StringScalar built from
 * an empty string; getReturnValObj returns the intScalar result field.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_FaultInEntity implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String loc_str = "";
    public StringScalar entity_str = new StringScalar("");

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
