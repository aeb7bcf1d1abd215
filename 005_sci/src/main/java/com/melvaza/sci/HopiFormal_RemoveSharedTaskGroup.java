package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RemoveSharedTaskGroup; the named group is removed from the shared task, and
 * errorstring receives any message.
 */
class HopiFormal_RemoveSharedTaskGroup implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* archive WF taskID */ 
    public int taskID;
    /* name of group to be removed from the shared task */ 
    public String groupname = "";
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * getReturnValObj returns this very object, so it shows the stored return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
