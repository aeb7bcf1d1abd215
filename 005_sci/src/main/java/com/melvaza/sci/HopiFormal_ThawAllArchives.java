/*
 * Groups a sci_hopi_s context, a sci_session_s session and an intScalar return holder behind
 * HopiFormal; the constructor allocates all three, so none of them starts null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ThawAllArchives implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    intScalar	hopi_return_value_;

    public HopiFormal_ThawAllArchives()
    { 
        context		= new	sci_hopi_s();
        session		= new	sci_session_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
