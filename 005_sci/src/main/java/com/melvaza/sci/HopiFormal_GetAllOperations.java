/*
 * Parameter set for listing the operations of a given operation_type into oplist, a small-string
 * list that the constructor creates, with the integer status held alongside.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllOperations implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_small_string_list_s oplist;           // OUT
    public int operation_type;               // IN
    HopiFormal_GetAllOperations()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        oplist          = new sci_small_string_list_s();
        // Stays zero unless the caller assigns a type.
        operation_type       = 0;;
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
