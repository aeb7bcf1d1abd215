/*
 * Takes category_type as input and returns category_list for listing operation categories. The
 * list is declared before the type, but the field comments mark the list as the output and the int
 * as the input.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllOperationCategories implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_small_string_list_s category_list;           // OUT
    public int category_type;               // IN
    HopiFormal_GetAllOperationCategories()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        category_list          = new sci_small_string_list_s();
        // Starts at 0, the same as Java's default, when no type is chosen.
        category_type       = 0;;
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
