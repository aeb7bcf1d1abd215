/*
 * Inputs and output for listing the branches a user may administer: user goes in as an
 * sci_user_id_s and brlist receives the branches as a vpath list. Every reference field starts as
 * a new object, and the status is read through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAdministrableBranchesOfUser implements HopiFormal
{
    // input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_user_id_s user;           // IN
    public sci_vpath_list_s brlist;     // OUT
    HopiFormal_GetAdministrableBranchesOfUser()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        user          = new sci_user_id_s();
        brlist       = new sci_vpath_list_s();
        hopi_return_value_ = new intScalar();

    }
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
