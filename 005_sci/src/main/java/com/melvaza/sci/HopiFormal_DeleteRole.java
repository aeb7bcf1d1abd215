/*
 * Holds a context, a session and a sci_small_string_s role, all built at construction, and returns
 * its intScalar through getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_DeleteRole implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_s role = new sci_small_string_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
