/*
 * Holds a context, a session, the sci_objid_s fields archive, file and dir and a name string
 * starting empty, with no server field, and returns its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DeleteExtAttr implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s file = new sci_objid_s();
    public sci_objid_s dir = new sci_objid_s();
    public String name = "";
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
