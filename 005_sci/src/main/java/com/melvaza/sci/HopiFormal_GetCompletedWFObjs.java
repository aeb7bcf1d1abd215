/*
 * Holds the GetCompletedWFObjs call parameters in public fields: objid is a plain int, while
 * object, handle, offset, more and errorstring are scalar wrapper objects created up front and
 * non-null after construction.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_GetCompletedWFObjs
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public int objid;
    public StringScalar object = new StringScalar("");
    public longScalar handle = new longScalar();
    public longScalar offset = new longScalar();
    public intScalar more = new intScalar();
    public StringScalar errorstring = new StringScalar("");

    /**
     * Hands back the intScalar result holder by reference.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
