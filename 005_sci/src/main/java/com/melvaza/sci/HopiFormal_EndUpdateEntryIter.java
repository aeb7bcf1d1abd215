/*
 * Bundles a sci_hopi_s, a sci_session_s and a sci_iter_s with an intScalar result, which
 * getReturnValObj returns as Object and callers must cast back.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndUpdateEntryIter implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_iter_s iter = new sci_iter_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
