/*
 * Groups a fresh sci_hopi_s, sci_session_s and sci_iter_s as public fields, and hands out its
 * intScalar result holder only as Object through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_EndCompletedBkgJobIter implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_iter_s iter = new sci_iter_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
