/*
 * Holds a context, a session, a sci_objid_s server and a long flags that starts at 0, and returns
 * its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DebugPrintLog implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public long flags;
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
