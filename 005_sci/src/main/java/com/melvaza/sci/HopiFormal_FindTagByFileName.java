package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

/**
 * Collects the arguments for looking up a tag by file name within a given branch and directory.
 * tagp receives the tag that is found and hopi_return_value_ the status. The constructor fills
 * every reference field with a new object, so callers only overwrite the ones they use.
 */
class HopiFormal_FindTagByFileName implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;      // IN
    public sci_objid_s archive;     // IN
    public sci_objid_s branch;      // IN
    public sci_objid_s directory;   // IN
    public StringScalar    fname;         // IN
    public sci_tag_s tagp;	    // OUT
    /**
     * Package-private, so only code in com.melvaza.sci can create this formal.
     */
    HopiFormal_FindTagByFileName()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server          = new sci_objid_s();
        archive         = new sci_objid_s();
        branch          = new sci_objid_s();
        directory      = new sci_objid_s();
        fname         = new StringScalar("");
        tagp          = new sci_tag_s();
        hopi_return_value_ = new intScalar();

    }
    /**
     * Exposes the status holder as a plain Object; callers cast it to intScalar to read the
     * outcome of the call.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
