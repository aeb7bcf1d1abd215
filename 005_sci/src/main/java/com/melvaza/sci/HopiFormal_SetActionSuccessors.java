package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for SetActionSuccessors; succCount must match the number of successor task IDs
 * in success.
 */
class HopiFormal_SetActionSuccessors implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* archive workflow task ID */ 
    public int taskID;
    /* buffer of successor task IDs */ 
    public sci_int4buff_s success = new sci_int4buff_s();
    /* number of items in success array */ 
    public long succCount;
    /* gets set to any error message */ 
    public StringScalar errorstring = new StringScalar("");
    /**
     * getReturnValObj returns this object, so it holds the stored return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
