/*
 * Holds context, session, an int taskid and a StringScalar errorstring plus an intScalar return
 * holder; the constructor allocates every object field, so none is null.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.StringScalar;
import com.melvaza.hopi.intScalar;

class HopiFormal_UndoChoice implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    /**
     * A primitive, so it is 0 until assigned.
     */
    public int	taskid;	
    public StringScalar	errorstring;	
    intScalar	hopi_return_value_;

    public HopiFormal_UndoChoice()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        errorstring	= new StringScalar("");
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
