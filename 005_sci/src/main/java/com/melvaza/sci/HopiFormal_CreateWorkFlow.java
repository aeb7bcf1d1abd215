/*
 * Holds a context, a session, an attributes string starting empty, an intScalar workflow and a
 * StringScalar errorstring, all built at construction, and returns its own intScalar through
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateWorkFlow implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String attributes = "";
    public com.melvaza.hopi.intScalar workflow = new com.melvaza.hopi.intScalar();
    public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
