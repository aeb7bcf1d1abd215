/*
 * Holds context, session, an int userrole and an sci_user_id_s userid, with the intScalar return
 * holder exposed by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ValidateSessionUserAndRole implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    /**
     * Left at 0 by the constructor until a caller assigns it.
     */
    public int	userrole;	
    public sci_user_id_s	userid;	
    intScalar	hopi_return_value_;

    public HopiFormal_ValidateSessionUserAndRole()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        userid	= new sci_user_id_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
