/*
 * Targets one server and archive by object id and takes the duplicate-removal behaviour as an int
 * of mode flags.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_RemoveDuplicateData implements HopiFormal {
    /**
     * Returns the package-private holder as Object.
     */
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    /* combination of REMOVE_DUP mode flags */ 
    public int mode;
    intScalar hopi_return_value_ = new intScalar();
}
