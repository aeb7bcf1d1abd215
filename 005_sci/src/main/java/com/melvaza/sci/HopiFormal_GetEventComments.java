/*
 * Gathers GetEventComments arguments: timestamp, eventName, workflowID and taskID are plain values
 * set by the caller, while result, handle, offset, more and errorstring are wrapper objects
 * allocated at construction.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

class HopiFormal_GetEventComments
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public long timestamp;
    public String eventName = "";
    public int workflowID;
    public int taskID;
    public StringScalar result = new StringScalar("");
    public longScalar handle = new longScalar();
    public longScalar offset = new longScalar();
    public intScalar more = new intScalar();
    public StringScalar errorstring = new StringScalar("");

    /**
     * Returns the intScalar held in hopi_return_value_, which is separate from the more and
     * errorstring wrappers.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
