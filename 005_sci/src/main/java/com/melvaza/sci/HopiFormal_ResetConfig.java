/*
 * Carries a single server object id beside context and session, with the int holder handed out
 * through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ResetConfig implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* chosen server */ 
    public sci_objid_s server = new sci_objid_s();
    intScalar hopi_return_value_ = new intScalar();
}
