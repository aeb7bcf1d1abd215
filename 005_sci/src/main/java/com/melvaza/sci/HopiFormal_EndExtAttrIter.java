/*
 * Keeps public context, session and iter objects plus a package-private intScalar; getReturnValObj
 * returns that field typed as Object, so callers must cast it.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndExtAttrIter implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_iter_s iter = new sci_iter_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
