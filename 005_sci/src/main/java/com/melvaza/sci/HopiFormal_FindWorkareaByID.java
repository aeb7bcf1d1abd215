/*
 * Bundles the session, the location and a workarea ID for a lookup that fills workareap with the
 * workarea's data. On a fresh instance every field points at a new object. The integer status sits
 * in hopi_return_value_ and is read through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindWorkareaByID implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s workarea;        // IN/OUT

public sci_workarea_s workareap;  // OUT

    public HopiFormal_FindWorkareaByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        workarea        = new sci_objid_s();

        workareap      = new sci_workarea_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
