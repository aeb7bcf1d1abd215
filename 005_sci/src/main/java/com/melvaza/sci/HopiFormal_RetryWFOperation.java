package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RetryWFOperation; override forces a retry while the task is in the Initial
 * state, and errorstring receives any message.
 */
class HopiFormal_RetryWFOperation implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* archive WF taskID */ 
    public int taskID;
    /* force retry if the task is in "Initial" state */ 
    public int override;
    /* immediateID -- if value is > 0 */ 
    public intScalar immediateID = new intScalar();
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * Returned as the live object by getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
