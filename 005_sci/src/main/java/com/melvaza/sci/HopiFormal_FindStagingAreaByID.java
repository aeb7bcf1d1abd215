/*
 * Bundles the inputs and outputs of a lookup that finds a staging area by its object ID into one
 * object of public fields. The field comments mark context, session, server, archive and
 * stagingarea as inputs and stagingareap as the output, and the constructor gives each object
 * field a fresh instance.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindStagingAreaByID implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s server;    // IN
    public sci_objid_s archive;    // IN
    public sci_objid_s stagingarea;        // IN/OUT

public sci_stagingarea_s stagingareap;  // OUT

    public HopiFormal_FindStagingAreaByID()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        server        = new sci_objid_s();
        archive        = new sci_objid_s();
        stagingarea            = new sci_objid_s();

        stagingareap       = new sci_stagingarea_s();
        hopi_return_value_ = new intScalar();
    }
    
    /**
     * Returns the same intScalar the constructor created, typed as Object, so callers cast it back
     * to intScalar to read it.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
