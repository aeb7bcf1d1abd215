package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for RenameFSE; fse under dstdir is renamed to newname, with server and archive
 * used to resolve them.
 */
class HopiFormal_RenameFSE implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* objid of server to use for fse parameter below */ 
    public sci_objid_s server = new sci_objid_s();
    /* objid of the archive to use for dstdir parameter below */ 
    public sci_objid_s archive = new sci_objid_s();
    /* objid of fse to rename */ 
    public sci_objid_s fse = new sci_objid_s();
    /* objid of directory that the check-out fse resides under */ 
    public sci_objid_s dstdir = new sci_objid_s();
    /**
     * newname defaults to an empty string rather than null.
     */
    public String newname = "";
    /**
     * Passed along with the rest but named as unused.
     */
    public int unused_arg;
    /**
     * Returned as is by getReturnValObj.
     */
    intScalar hopi_return_value_ = new intScalar();
}
