/*
 * Holds context and session plus entity_str, which here is an sci_entity_string_s object rather
 * than a plain String. The constructor allocates all of them, and getReturnValObj returns the
 * intScalar holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_ValidateAutoCreateEntityUnbounded implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_entity_string_s	entity_str;	
    intScalar	hopi_return_value_;

    public HopiFormal_ValidateAutoCreateEntityUnbounded()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        entity_str	= new sci_entity_string_s();
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
