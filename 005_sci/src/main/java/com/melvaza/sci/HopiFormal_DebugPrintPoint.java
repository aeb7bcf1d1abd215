/*
 * Holds a context, a session, the sci_objid_s fields server and archive and an int id starting at
 * 0, and returns its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DebugPrintPoint implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public int id;
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
