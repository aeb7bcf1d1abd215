package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RemoveTaskFiles; errors collects one error code per operation for the names
 * in file_list.
 */
class HopiFormal_RemoveTaskFiles implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* task id of the WF that 'name' files reside in, (archive or archive workflow taskID) */ 
    public int taskID;
    /* list of file names to remove */ 
    public sci_small_string_list_s file_list = new sci_small_string_list_s();
    /* list of error codes returned for each operation */ 
    public sci_errno_list_s errors = new sci_errno_list_s();
    /**
     * Return code holder that getReturnValObj hands back directly.
     */
    intScalar hopi_return_value_ = new intScalar();
}
