/*
 * Holds a context, a session, a sessionstring starting empty, a cookietype starting at 0 and a
 * sci_session_string_info_s info, and returns its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DecodeSessionString implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String sessionstring = "";
    public int cookietype;
    public sci_session_string_info_s info = new sci_session_string_info_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
