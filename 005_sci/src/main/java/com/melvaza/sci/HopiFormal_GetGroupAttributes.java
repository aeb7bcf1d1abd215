/*
 * Holds three list objects for a GetGroupAttributes call, grouplist, attrlist and errlist, all
 * created at construction, together with context, session and the intScalar that getReturnValObj
 * exposes.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetGroupAttributes
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_small_string_list_s grouplist = new sci_small_string_list_s();
    public sci_group_attr_list_s attrlist = new sci_group_attr_list_s();
    public sci_errno_list_s errlist = new sci_errno_list_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
