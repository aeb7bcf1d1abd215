/*
 * Carries a user ID and a list of operation names, oplist, to check against that user, and status
 * receives an sci_perm_status_s result. Here oplist is marked as an input, unlike the
 * operation-listing formal, where a field of that name is the output.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllPermittedOperations implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_user_id_s userid;    // IN
    public sci_small_string_list_s oplist;        // IN

public sci_perm_status_s status;  // OUT
    public HopiFormal_GetAllPermittedOperations()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        userid        = new sci_user_id_s();
        oplist        = new sci_small_string_list_s();
        status       = new sci_perm_status_s();
        hopi_return_value_ = new intScalar();
    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
