/*
 * Holds context, session, an int taskID and a StringScalar errorstring, alongside the intScalar
 * return holder that getReturnValObj exposes.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_UnTakeSharedTask implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public int	taskID;	
    public StringScalar	errorstring;	
    intScalar	hopi_return_value_;

    public HopiFormal_UnTakeSharedTask()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        // errorstring starts out wrapping an empty string, while taskID is a primitive left at 0.
        errorstring	= new StringScalar("");
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
