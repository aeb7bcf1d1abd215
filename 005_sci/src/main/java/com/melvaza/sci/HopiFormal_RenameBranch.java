package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RenameBranch; branch is resolved against server and archive and then given
 * newname.
 */
class HopiFormal_RenameBranch implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* objid of server to use for branch parameter below */ 
    public sci_objid_s server = new sci_objid_s();
    /* objid of the archive to use for branch parameter below */ 
    public sci_objid_s archive = new sci_objid_s();
    /**
     * Defaults to an empty objid struct, with newname an empty string, so neither is null.
     */
    public sci_objid_s branch = new sci_objid_s();
    public String newname = "";
    /**
     * getReturnValObj returns this object, holding the return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
