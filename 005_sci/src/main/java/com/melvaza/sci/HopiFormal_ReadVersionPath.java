package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

/**
 * Parameter holder for ReadVersionPath; server, archive, branch and area give context for
 * resolving a valid versionpath into location.
 */
class HopiFormal_ReadVersionPath implements HopiFormal {
    public Object getReturnValObj() {return hopi_return_value_;}

    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    /* The versionpath to use - must be valid. */ 
    public String versionpath = "";
    /* server context for resolving area and/or branch, optional. */ 
    public sci_objid_s server = new sci_objid_s();
    /* archive context for resolving area and/or branch, optional. */ 
    public sci_objid_s archive = new sci_objid_s();
    /* branch context for resolving version specified in area selection */ 
    public sci_objid_s branch = new sci_objid_s();
    /* area context for resolving version wherein the path is branch relative */ 
    public sci_objid_s area = new sci_objid_s();
    /* cid of last area in versionpath, same as area if versionpath n branchrel */ 
    public int areacid;
    /**
     * Receives where the versionpath resolves to; starts as an empty struct rather than null.
     */
    public sci_locator_s location = new sci_locator_s();
    /**
     * getReturnValObj returns this object, so it holds the return code set by the call.
     */
    intScalar hopi_return_value_ = new intScalar();
}
