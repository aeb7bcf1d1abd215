/*
 * Carries archive, branch, a size_type and a recurse value for measuring a branch's disk usage,
 * with the result written to size as an sci_largeint_s.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetBranchDiskUsageInfo implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s archive;     // IN/OUT
    public sci_objid_s branch;        // IN/OUT
    /**
     * The constructor sets neither size_type nor recurse, so both are 0 by Java's default unless
     * the caller assigns them.
     */
    public int size_type;     // IN/OUT
	public int recurse; 	  // IN
    public sci_largeint_s size;  // OUT

    public HopiFormal_GetBranchDiskUsageInfo()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        archive        = new sci_objid_s();
        branch            = new sci_objid_s();
        size          = new sci_largeint_s();
        hopi_return_value_ = new intScalar();
    }
    
 
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
