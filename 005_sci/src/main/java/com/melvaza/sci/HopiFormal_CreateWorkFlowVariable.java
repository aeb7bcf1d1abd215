/*
 * Holds a context, a session, a workflowID starting at 0, key and value strings starting empty and
 * a StringScalar errorstring, and returns its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateWorkFlowVariable implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public int workflowID;
    public String key = "";
    public String value = "";
    public com.melvaza.hopi.StringScalar errorstring = new com.melvaza.hopi.StringScalar("");
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
