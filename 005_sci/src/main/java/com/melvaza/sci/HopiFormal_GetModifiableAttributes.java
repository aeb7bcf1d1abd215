/*
 * Pairs a sci_user_kind_list_s with a sci_user_attr_type_list_s for GetModifiableAttributes, both
 * created at construction, plus context, session and the intScalar result exposed by
 * getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetModifiableAttributes
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_user_kind_list_s userkindlist = new sci_user_kind_list_s();
    public sci_user_attr_type_list_s userattrtypelist = new sci_user_attr_type_list_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
