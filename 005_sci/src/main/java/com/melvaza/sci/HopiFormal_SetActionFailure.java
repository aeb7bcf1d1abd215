package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for SetActionFailure; count must match the number of failure task IDs in buff.
 */
class HopiFormal_SetActionFailure implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* archive workflow task ID */ 
    public int taskID;
    /* buffer of failure task IDs */ 
    public sci_int4buff_s buff = new sci_int4buff_s();
    /* number of items in buff array */ 
    public long count;
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * Return code holder, returned directly by getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
