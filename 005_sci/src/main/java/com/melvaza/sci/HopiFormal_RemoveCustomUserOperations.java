/*
 * Carries the names of custom user operations to remove as a small string list, plus an errno list
 * for the error codes, next to context and session.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RemoveCustomUserOperations implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_list_s oplist = new sci_small_string_list_s();
    public sci_errno_list_s errlist = new sci_errno_list_s();
    intScalar hopi_return_value_ = new intScalar();
}
