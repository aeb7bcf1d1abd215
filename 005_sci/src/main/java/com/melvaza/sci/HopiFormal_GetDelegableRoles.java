/*
 * Carries the GetDelegableRoles arguments, a user id, a vpath object and a small string list, as
 * eagerly built public fields, with an intScalar result exposed by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetDelegableRoles
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_user_id_s userid = new sci_user_id_s();
    public sci_vpath_s object = new sci_vpath_s();
    public sci_small_string_list_s rolelist = new sci_small_string_list_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
