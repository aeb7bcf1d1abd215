/*
 * Holds context, session and a String entity_str that starts empty rather than null, plus an
 * intScalar return holder exposed through getReturnValObj.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ValidateAutoCreateEntity implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public String	entity_str;	
    intScalar	hopi_return_value_;

    public HopiFormal_ValidateAutoCreateEntity()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        entity_str = "";
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
