package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RemoveTaskFile; removes one named file from the workflow given by taskID,
 * and errorstring receives any message.
 */
class HopiFormal_RemoveTaskFile implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* task id of the WF that 'name' resides in, (archive or archive workflow taskID) */ 
    public int taskID;
    /* name of file to remove */ 
    public String name = "";
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * Returned by getReturnValObj as the holder of the call's return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
