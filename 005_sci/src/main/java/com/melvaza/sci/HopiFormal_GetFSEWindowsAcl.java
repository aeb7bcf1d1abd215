/*
 * Holds the archive and fseid ids and a preallocated sci_win_acl_s for a GetFSEWindowsAcl call,
 * plus the intScalar handed out by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetFSEWindowsAcl
    implements HopiFormal
{
    public sci_hopi_s context = new sci_hopi_s();
    public sci_session_s session = new sci_session_s();
    public sci_objid_s archive = new sci_objid_s();
    public sci_objid_s fseid = new sci_objid_s();
    public sci_win_acl_s acl = new sci_win_acl_s();

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }


    intScalar hopi_return_value_ = new intScalar();
}
