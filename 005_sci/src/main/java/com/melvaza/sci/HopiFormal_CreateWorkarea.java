/*
 * Holds a context, a session, the sci_objid_s fields server, archive and workareap and a
 * sci_newworkareainfo_s infop, each built at construction, and returns its intScalar through
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateWorkarea implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_newworkareainfo_s infop = new sci_newworkareainfo_s();
    public sci_objid_s workareap = new sci_objid_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
