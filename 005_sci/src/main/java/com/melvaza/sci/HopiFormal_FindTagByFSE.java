/*
 * Carries the parameters for finding a tag from an FSE object ID. The field comments mark branch,
 * area, areacid and fse as both inputs and outputs, and tagp as the result. hopi_return_value_
 * holds the status, reached through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindTagByFSE implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s branch;        // IN/OUT
    public sci_objid_s area;        // IN/OUT
    /**
     * The constructor does not set this field, so it starts at Java's default of 0 until a caller
     * assigns it.
     */
    public int areacid;     // IN/OUT
public sci_objid_s fse;  // IN/OUT

public sci_tag_s tagp;  // OUT

    public HopiFormal_FindTagByFSE()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        branch            = new sci_objid_s();
        area            = new sci_objid_s();

        fse          = new sci_objid_s();
        tagp       = new sci_tag_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
