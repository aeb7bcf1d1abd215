/*
 * Holds context, session and iter, each a new instance at construction, and hands its intScalar
 * result holder out through getReturnValObj without copying it.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndSuccessorFSEIter implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_iter_s iter = new sci_iter_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
