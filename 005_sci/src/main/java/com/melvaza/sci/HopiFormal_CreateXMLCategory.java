/*
 * Holds a context, a session, the sci_objid_s fields server, archive and definitionfile and a
 * StringScalar errorstring, each built at construction, and returns its intScalar through
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateXMLCategory implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s definitionfile = new sci_objid_s();
    public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
