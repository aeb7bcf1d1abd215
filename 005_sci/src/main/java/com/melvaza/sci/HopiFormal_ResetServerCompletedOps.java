/*
 * Takes one server object id beside context and session, and has no output field other than the
 * int holder that getReturnValObj returns.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ResetServerCompletedOps implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* server object ID */ 
    public sci_objid_s server = new sci_objid_s();
    intScalar hopi_return_value_ = new intScalar();
}
