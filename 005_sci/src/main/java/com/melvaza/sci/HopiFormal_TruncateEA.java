/*
 * Holds context, session and three sci_objid_s fields (server, archive, file), plus a String
 * eaname and an int size; getReturnValObj exposes the intScalar return holder.
 */
package com.melvaza.sci;

import com.melvaza.hopi.HopiFormal;
import com.melvaza.hopi.intScalar;

class HopiFormal_TruncateEA implements HopiFormal
{

    public sci_hopi_s	context;	
    public sci_session_s	session;	
    public sci_objid_s	server;	
    public sci_objid_s	archive;	
    public sci_objid_s	file;	
    public String	eaname;	
    public int	size;	
    intScalar	hopi_return_value_;

    public HopiFormal_TruncateEA()
    { 
        context	= new sci_hopi_s();
        session	= new sci_session_s();
        server	= new sci_objid_s();
        archive	= new sci_objid_s();
        file	= new sci_objid_s();
        // eaname starts as an empty string rather than null. size is a primitive the constructor
        // leaves unset, so it starts at 0.
        eaname = "";
        hopi_return_value_ = new intScalar();
    }

    public Object getReturnValObj()
    {
        return hopi_return_value_;
    }

}
