/*
 * Parameters for measuring disk usage over areas in one archive, bounded by start_area and
 * end_area. The total is written to size as an sci_largeint_s, and the integer status is held in
 * hopi_return_value_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAreaDiskUsageInfo implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_objid_s archive;     // IN
    public sci_objid_s start_area;        // IN/OUT
    public sci_objid_s end_area;        // IN/OUT
    /**
     * The constructor does not set this field, so it is 0 by Java's default until assigned.
     */
    public int size_type;     // IN/OUT
public sci_largeint_s size;  // OUT

    public HopiFormal_GetAreaDiskUsageInfo()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        archive        = new sci_objid_s();
        start_area            = new sci_objid_s();
        end_area            = new sci_objid_s();
        size          = new sci_largeint_s();
        hopi_return_value_ = new intScalar();
    }
    
 
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
