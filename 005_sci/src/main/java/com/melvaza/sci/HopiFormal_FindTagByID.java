/*
 * Holds the inputs and output for fetching a tag by its object ID. tag names the target within
 * server and archive, and tagp receives the tag's data. The constructor allocates each object
 * field, so none starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindTagByID implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;      // IN
    public sci_objid_s archive;     // IN
    public sci_objid_s tag;         // IN
    public sci_tag_s tagp;  // OUT

    public HopiFormal_FindTagByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server          = new sci_objid_s();
        archive         = new sci_objid_s();
        tag             = new sci_objid_s();
        tagp            = new sci_tag_s();
        hopi_return_value_ = new intScalar();

    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
