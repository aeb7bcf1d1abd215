package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;
import com.melvaza.hopi.longScalar;

/**
 * Parameter holder for ReadCallbackIDs; reading starts at offset in the callback data table, and
 * count reports how many IDs landed in ids.
 */
class HopiFormal_ReadCallbackIDs implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    /* offset in callback data table to start reading from */
    public long offset;
    /* [out] buffer to hold callback ids read */
    public sci_int4buff_s ids = new sci_int4buff_s();
    /* [out] number of ids read */ 
    public longScalar count = new longScalar();
    /**
     * Handed out by getReturnValObj as the live object holding the return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
