/*
 * Bundles GetFileTasksAndWorkFlows arguments: a plain fullpath String, a preallocated
 * sci_int4buff_s, and intScalar count and StringScalar errorstring wrappers, with a further
 * intScalar returned by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetFileTasksAndWorkFlows
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public String fullpath = "";
    public sci_int4buff_s buff = new sci_int4buff_s();
    public intScalar count = new intScalar();
    public StringScalar errorstring = new StringScalar("");

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
