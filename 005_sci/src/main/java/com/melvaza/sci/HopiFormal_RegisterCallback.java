/*
 * Gathers a callback registration's inputs, server and archive ids plus an event pattern and a
 * program name, with the returned id in a scalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RegisterCallback implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    /**
     * Both strings start empty rather than null.
     */
    public String eventpattern = "";
    public String programname = "";
    /* returned id to use with read and cancel callback */
    public intScalar id = new intScalar();
    intScalar hopi_return_value_ = new intScalar();
}
