/*
 * Holds context, session and four sci_objid_s fields (server, archive, parentbranch, branch) with
 * a name String that starts empty; getReturnValObj returns the intScalar kept in
 * hopi_return_value_.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_FindBranchByName implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s server = new sci_objid_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s parentbranch = new sci_objid_s();
    public String name = "";
    public sci_objid_s branch = new sci_objid_s();

    public Object getReturnValObj() { return hopi_return_value_; }
    intScalar hopi_return_value_ = new intScalar();
}
