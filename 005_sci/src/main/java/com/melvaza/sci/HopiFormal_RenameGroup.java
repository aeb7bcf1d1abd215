/*
 * Gives an existing group name and its new name, both as small string objects rather than plain
 * Java strings, next to context and session.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RenameGroup implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_s group = new sci_small_string_s();
    public sci_small_string_s newname = new sci_small_string_s();
    intScalar hopi_return_value_ = new intScalar();
}
