/*
 * Maps an FSE, given with its server and archive, to the area that holds it; area and areacid are
 * both outputs, created by the constructor.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAreaFromFSE implements HopiFormal
{
    // input parameters
    public sci_hopi_s          context;      // IN
    public sci_session_s       session;   // IN
    public sci_objid_s         server;    // IN
    public sci_objid_s         archive;   // IN
    public sci_objid_s         fse;       // IN
    public sci_objid_s         area;      // OUT
    /**
     * An intScalar rather than the plain int used for areacid in the tag-by-FSE formal, where that
     * field is marked as an input too.
     */
    public intScalar           areacid;   // OUT
    public HopiFormal_GetAreaFromFSE()
    {
        context           = new sci_hopi_s();
        session           = new sci_session_s();
        server            = new sci_objid_s();
        archive           = new sci_objid_s();
        fse               = new sci_objid_s();
        area              = new sci_objid_s();
        areacid           = new intScalar();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    
    /**
     * The status holder, kept separate from areacid and returned by getReturnValObj.
     */
    intScalar         hopi_return_value_;      // output
}
