package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RealizeFSE2; edfse is realized under wkdir, resolved against server and
 * archive, and outfsep receives the result.
 */
class HopiFormal_RealizeFSE2 implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* objid of server to use for wkdir parameter below */ 
    public sci_objid_s server = new sci_objid_s();
    /* objid of the archive to use for wkdir parameter below */ 
    public sci_objid_s archive = new sci_objid_s();
    /* objid of fse to realize in wkdir, may be archive objid */ 
    public sci_objid_s wkdir = new sci_objid_s();
    /* objid of fse to realize under wkdir */ 
    public sci_objid_s edfse = new sci_objid_s();
    /* objid of realized object in wkdir */ 
    public sci_objid_s outfsep = new sci_objid_s();
    /**
     * Returned directly by getReturnValObj as the holder of the return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
