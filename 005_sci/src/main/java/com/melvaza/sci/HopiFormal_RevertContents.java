package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RevertContents; dstfse is reverted from srcfse, and outfsep receives the
 * resulting outvpath.
 */
class HopiFormal_RevertContents implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* server containing archive containing FSE */ 
    public sci_objid_s server = new sci_objid_s();
    /* archive containing FSE */ 
    public sci_objid_s archive = new sci_objid_s();
    /* files or directories to revert */ 
    public sci_objid_s dstfse = new sci_objid_s();
    /* source fse or branch to revert from */ 
    public sci_objid_s srcfse = new sci_objid_s();
    /* =1 => revert successfully reverted files to nomodify; =0 => leave alone*/ 
    public int forcenomodify;
    /* set to the outvpath of dstfse */ 
    public sci_objid_s outfsep = new sci_objid_s();
    /**
     * getReturnValObj returns this object, carrying the return code.
     */
    intScalar hopi_return_value_ = new intScalar();
}
