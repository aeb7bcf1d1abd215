/*
 * Bundles the arguments of a GetCheckpointInfo call as public fields, each created eagerly so none
 * starts null, plus an intScalar result reachable through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetCheckpointInfo
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s branch = new sci_objid_s();
    public sci_objid_s fse = new sci_objid_s();
    public sci_checkpointinfo_s chkpinfo = new sci_checkpointinfo_s();

    /**
     * Returns the hopi_return_value_ object itself, not a copy.
     */
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
