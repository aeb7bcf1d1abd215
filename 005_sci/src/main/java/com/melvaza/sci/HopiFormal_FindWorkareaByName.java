/*
 * Carries the inputs for resolving a workarea by name within a branch, and the resulting workarea
 * ID is written to workarea.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindWorkareaByName implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;    // IN/OUT
    public sci_objid_s server;    // IN/OUT
    public sci_objid_s archive;    // IN/OUT
    public sci_objid_s branch;        // IN/OUT
    /**
     * This is a plain String, so unlike the object-typed fields it cannot be changed in place; a
     * new value means reassigning the field. It starts as the empty string rather than null.
     */
    public String name;          	  // IN/OUT

public sci_objid_s workarea;  // OUT


    public HopiFormal_FindWorkareaByName()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        branch            = new sci_objid_s();
        name             = "";
 
        workarea       = new sci_objid_s();
        hopi_return_value_ = new intScalar();
    }
    
 
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

    intScalar         hopi_return_value_;      // output
}
