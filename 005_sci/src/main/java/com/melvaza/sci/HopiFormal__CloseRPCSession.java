/*
 * Holds a context, a session and an intScalar return holder; all three are created in the
 * constructor, and the return holder is handed back by getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal__CloseRPCSession implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    intScalar	hopi_return_value_;

    public HopiFormal__CloseRPCSession()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
