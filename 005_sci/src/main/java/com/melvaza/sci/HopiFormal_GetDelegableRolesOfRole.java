/*
 * Parameter holder for GetDelegableRolesOfRole: role and rolelist are preallocated objects,
 * recurse is a plain int that stays 0 until set, and the intScalar result is returned by
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetDelegableRolesOfRole
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_s role = new sci_small_string_s();
    public int recurse;
    public sci_small_string_list_s rolelist = new sci_small_string_list_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
