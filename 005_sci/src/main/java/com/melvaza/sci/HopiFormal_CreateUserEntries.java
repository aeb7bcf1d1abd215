/*
 * Holds a sci_hopi_s context, a sci_session_s session, an entrylist and an errlist in public
 * fields built at construction, so none starts null, and returns its intScalar through
 * getReturnValObj.
 */
package com.melvaza.sci;

class HopiFormal_CreateUserEntries implements com.melvaza.hopi.HopiFormal {
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_createuser_entry_list_s entrylist = new sci_createuser_entry_list_s();
    public sci_errno_list_s errlist = new sci_errno_list_s();
    com.melvaza.hopi.intScalar hopi_return_value_ = new com.melvaza.hopi.intScalar();

    public Object getReturnValObj() {
        return hopi_return_value_;
    }
}
