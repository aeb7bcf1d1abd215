/*
 * Packs the arguments for resolving a tag from a path relative to a branch. Unlike the other tag
 * lookups here, it has no server field, only archive and branch. pathname is a StringScalar that
 * starts empty, and tagp receives the result.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindTagByRelativePath implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s archive;     // IN
    public sci_objid_s branch;      // IN
    public StringScalar    pathname;         // IN
    public sci_tag_s tagp;	    // OUT
    HopiFormal_FindTagByRelativePath()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        archive         = new sci_objid_s();
        branch          = new sci_objid_s();
        pathname         = new StringScalar("");
        tagp          = new sci_tag_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
