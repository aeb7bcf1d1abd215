/*
 * Takes only context and session and receives the role names into rolelist, a small-string list,
 * with the integer status held separately. The constructor creates both output objects, so neither
 * starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllRoles implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_small_string_list_s rolelist;           // OUT
    HopiFormal_GetAllRoles()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        rolelist          = new sci_small_string_list_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
