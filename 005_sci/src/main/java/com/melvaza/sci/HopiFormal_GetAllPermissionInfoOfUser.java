/*
 * Holds the inputs for gathering a user's permission information on one object: object is a vpath,
 * userid names the user, and info receives a permission-info list. The constructor allocates every
 * object field, and the status comes back through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_GetAllPermissionInfoOfUser implements HopiFormal
{
	// input parameters
    public sci_hopi_s context;      // IN
    public sci_session_s session;   // IN
    public sci_vpath_s object;      // IN
    public sci_user_id_s userid;        // IN/OUT

public sci_perm_info_list_s info;  // OUT
    public HopiFormal_GetAllPermissionInfoOfUser()
    {
        context         = new sci_hopi_s();
        session         = new sci_session_s();
        object        = new sci_vpath_s();
        userid            = new sci_user_id_s();
        info       = new sci_perm_info_list_s();
        hopi_return_value_ = new intScalar();

    }
    
    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }
    intScalar         hopi_return_value_;      // output
}
